/*
 * Generates the mod's recipe JSON under the aloof namespace. It emits a smelting recipe that dries
 * the wet loofah sponge, and a cutting-board recipe for Farmer's Delight that cuts a gourd into a
 * sponge and sometimes seeds. The cutting recipe is wrapped in a mod-loaded condition, so it is
 * ignored when Farmer's Delight is absent.
 */
package com.ixlevel.aloof.core.data.server;

import com.google.common.collect.ImmutableList;
import com.ixlevel.aloof.core.Aloof;
import com.ixlevel.aloof.core.registry.AloofBlocks;
import com.ixlevel.aloof.core.registry.AloofItems;
import com.teamabnormals.blueprint.core.data.server.BlueprintRecipeProvider;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.conditions.ModLoadedCondition;

import vectorwing.farmersdelight.common.crafting.ingredient.ItemAbilityIngredient;
import vectorwing.farmersdelight.data.builder.CuttingBoardRecipeBuilder;

import static com.ixlevel.aloof.core.other.AloofConstants.FARMERS_DELIGHT;

public class AloofRecipeProvider extends BlueprintRecipeProvider {

    public AloofRecipeProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> provider) {
        super("aloof", packOutput, provider);
    }

    /**
     * The smelting recipe gives 0.1 experience and takes 200 ticks, which is ten seconds at twenty
     * ticks per second. It is grouped under "loofah".
     */
    @Override
    public void buildRecipes(RecipeOutput output) {
        // loofah sponge recipes
        this.smeltingRecipe(output, ImmutableList.of(AloofBlocks.WET_LOOFAH_SPONGE), RecipeCategory.MISC, AloofBlocks.LOOFAH_SPONGE, 0.1F, 200, "loofah");

        // The tool ingredient matches any item with the axe-strip ability, turned into a vanilla
        // Ingredient. Each cut always yields one sponge, and seeds with a 0.4 chance, so about 40
        // of 100 cuts give seeds. The recipe id is named after the gourd's item name, so it will
        // not clash with the smelting recipe's id.
        CuttingBoardRecipeBuilder.cuttingRecipe(Ingredient.of(AloofBlocks.LOOFAH_GOURD), (new ItemAbilityIngredient(ItemAbilities.AXE_STRIP)).toVanilla(), AloofBlocks.LOOFAH_SPONGE).addResultWithChance(AloofItems.LOOFAH_SEEDS, 0.4F).addSound(SoundEvents.AXE_STRIP).build(output.withConditions(new ModLoadedCondition(FARMERS_DELIGHT)), Aloof.location(this.getItemName(AloofBlocks.LOOFAH_GOURD)));
    }
}
