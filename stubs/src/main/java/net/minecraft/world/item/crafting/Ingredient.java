// Stand-in for Minecraft's Ingredient: a test on stacks and its JSON form.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.item.*;

public class Ingredient implements Predicate<ItemStack> {
    private final Predicate<ItemStack> test;
    public final JsonElement json;

    public Ingredient(Predicate<ItemStack> test, JsonElement json) { this.test = test; this.json = json; }
    public static Ingredient of(ItemLike... items) {
        JsonArray json = new JsonArray();
        for (ItemLike item : items) { JsonObject entry = new JsonObject(); entry.addProperty("item", item.asItem().id.toString()); json.add(entry); }
        return new Ingredient(stack -> List.of(items).stream().anyMatch(item -> item.asItem() == stack.getItem()), json.size() == 1 ? json.get(0) : json);
    }
    @Override public boolean test(ItemStack stack) { return test.test(stack); }
}
