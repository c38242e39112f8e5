// Stand-in for Blueprint's recipe provider (with vanilla's RecipeProvider under it): writes the recipes the mod builds.
package com.teamabnormals.blueprint.core.data.server;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.data.recipes.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemLike;
import net.minecraft.world.item.crafting.Ingredient;

public abstract class BlueprintRecipeProvider implements DataProvider {
    private final String modId;
    private final PackOutput output;

    public BlueprintRecipeProvider(String modId, PackOutput output, CompletableFuture<HolderLookup.Provider> lookup) { this.modId = modId; this.output = output; }
    public abstract void buildRecipes(RecipeOutput output);
    @Override public void run() throws IOException {
        Map<ResourceLocation, JsonObject> recipes = new LinkedHashMap<>();
        // Only recipe files are written, unlike vanilla's RecipeProvider, which also saves an
        // unlock advancement for each recipe.
        buildRecipes(recipes::put);
        for (Map.Entry<ResourceLocation, JsonObject> recipe : recipes.entrySet()) DataProvider.save(output.path(PackOutput.Target.DATA_PACK, recipe.getKey(), "recipe"), recipe.getValue());
    }
    protected String getItemName(ItemLike item) { return item.asItem().id.path(); }
    public void smeltingRecipe(RecipeOutput output, List<? extends ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        for (ItemLike ingredient : ingredients) {
            JsonObject recipe = new JsonObject(), item = new JsonObject();
            recipe.addProperty("type", "minecraft:smelting");
            recipe.addProperty("category", category.name().toLowerCase());
            recipe.addProperty("group", group);
            recipe.add("ingredient", Ingredient.of(ingredient).json);
            item.addProperty("id", result.asItem().id.toString());
            recipe.add("result", item);
            recipe.addProperty("experience", experience);
            recipe.addProperty("cookingtime", cookingTime);
            output.accept(ResourceLocation.fromNamespaceAndPath(modId, getItemName(result) + "_from_smelting_" + getItemName(ingredient)), recipe);
        }
    }
}
