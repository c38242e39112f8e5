// Stand-in for Farmer's Delight's CuttingBoardRecipeBuilder: a cutting-board recipe as JSON.
package vectorwing.farmersdelight.data.builder;

import com.google.gson.*;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemLike;
import net.minecraft.world.item.crafting.Ingredient;

public class CuttingBoardRecipeBuilder {
    private final JsonObject recipe = new JsonObject();
    private final JsonArray results = new JsonArray();

    private CuttingBoardRecipeBuilder(Ingredient input, Ingredient tool, ItemLike result) {
        JsonArray ingredients = new JsonArray();
        ingredients.add(input.json);
        recipe.addProperty("type", "farmersdelight:cutting");
        recipe.add("ingredients", ingredients);
        recipe.add("tool", tool.json);
        recipe.add("result", results);
        addResultWithChance(result, 1);
    }
    public static CuttingBoardRecipeBuilder cuttingRecipe(Ingredient input, Ingredient tool, ItemLike result) { return new CuttingBoardRecipeBuilder(input, tool, result); }
    public CuttingBoardRecipeBuilder addResultWithChance(ItemLike result, float chance) {
        JsonObject entry = new JsonObject(), item = new JsonObject();
        item.addProperty("id", result.asItem().id.toString());
        entry.add("item", item);
        if (chance < 1) entry.addProperty("chance", chance);
        results.add(entry);
        return this;
    }
    public CuttingBoardRecipeBuilder addSound(SoundEvent sound) { recipe.addProperty("sound", sound.location().toString()); return this; }
    public void build(RecipeOutput output, ResourceLocation id) { output.accept(id, recipe); }
}
