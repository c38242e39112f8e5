// Stand-in for Farmer's Delight's ItemAbilityIngredient: matches tools that can perform an item ability.
package vectorwing.farmersdelight.common.crafting.ingredient;

import com.google.gson.JsonObject;
import net.minecraft.world.item.crafting.Ingredient;

public class ItemAbilityIngredient {
    private final String itemAbility;

    public ItemAbilityIngredient(String itemAbility) { this.itemAbility = itemAbility; }
    public Ingredient toVanilla() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "farmersdelight:item_ability");
        json.addProperty("action", itemAbility);
        return new Ingredient(stack -> stack.canPerformAction(itemAbility), json);
    }
}
