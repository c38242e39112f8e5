// Stand-in for Minecraft's RecipeOutput, with NeoForge's conditions.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.conditions.ModLoadedCondition;

public interface RecipeOutput {
    void accept(ResourceLocation id, JsonObject recipe);

    default RecipeOutput withConditions(ModLoadedCondition... conditions) {
        return (id, recipe) -> {
            JsonArray list = new JsonArray();
            for (ModLoadedCondition condition : conditions) list.add(condition.toJson());
            recipe.add("neoforge:conditions", list);
            accept(id, recipe);
        };
    }
}
