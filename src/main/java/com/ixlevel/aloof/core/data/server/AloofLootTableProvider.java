/*
 * Builds the mod's block loot tables. The provider gets a single sub-provider entry, which
 * constructs AloofBlockLoot with the registry lookup, and that class's generate method records one
 * table per block.
 */
package com.ixlevel.aloof.core.data.server;

import com.ixlevel.aloof.core.registry.AloofBlocks;
import com.ixlevel.aloof.core.registry.AloofItems;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.neoforged.neoforge.registries.DeferredBlock;

public class AloofLootTableProvider extends LootTableProvider {

    public AloofLootTableProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider) {
        super(output, List.of(new SubProviderEntry(AloofBlockLoot::new)), provider);
    }

    private static class AloofBlockLoot extends BlockLootSubProvider {

        private AloofBlockLoot(HolderLookup.Provider provider) {
            super(provider);
        }

        /**
         * Every block drops itself, except the crop, which drops loofah seeds.
         */
        @Override
        protected void generate() {
            // dropOther checks no age, so the crop gives the seeds item at any growth stage. The
            // data test looks for aloof:loofah_seeds in loot_table/blocks/loofah_crop.json.
            this.dropOther(AloofBlocks.LOOFAH_CROP.get(), AloofItems.LOOFAH_SEEDS.get());
            // The crop is left out of this list because it is handled above. A block missing from
            // both places gets no table from this method.
            for (DeferredBlock<?> block : List.of(AloofBlocks.LOOFAH_GOURD, AloofBlocks.LOOFAH_SPONGE, AloofBlocks.WET_LOOFAH_SPONGE, AloofBlocks.PUMICE, AloofBlocks.SOAKED_PUMICE, AloofBlocks.SMOOTH_PUMICE, AloofBlocks.POLISHED_PUMICE, AloofBlocks.PUMICE_BRICKS)) {
                this.dropSelf(block.get());
            }
        }
    }
}
