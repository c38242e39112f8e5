/*
 * Generates block tag JSON for the aloof namespace, deciding which tool mines each block faster.
 * Loofah sponges go to the hoe, the gourd to the axe, and the five pumice variants to the pickaxe
 * with a stone-tier minimum.
 */
package com.ixlevel.aloof.core.data.server.tags;

import com.ixlevel.aloof.core.registry.AloofBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class AloofBlockTagsProvider extends BlockTagsProvider {

    public AloofBlockTagsProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> provider, ExistingFileHelper existingFileHelper) {
        super(packOutput, provider, "aloof", existingFileHelper);
    }

    /**
     * Each tag call adds to that tag's entries rather than replacing them, so one block can appear
     * in several tags.
     */
    @Override
    public void addTags(HolderLookup.Provider provider) {
        // MINEABLE_WITH_HOE
        this.tag(BlockTags.MINEABLE_WITH_HOE).add(AloofBlocks.LOOFAH_SPONGE.get(), AloofBlocks.WET_LOOFAH_SPONGE.get());

        //MINEABLE_WITH_AXE
        this.tag(BlockTags.MINEABLE_WITH_AXE).add(AloofBlocks.LOOFAH_GOURD.get());

        //MINEABLE_WITH_PICKAXE + NEEDS_STONE_TOOL
        this.tag(BlockTags.MINEABLE_WITH_PICKAXE).add(AloofBlocks.PUMICE.get(), AloofBlocks.SOAKED_PUMICE.get(), AloofBlocks.SMOOTH_PUMICE.get(), AloofBlocks.POLISHED_PUMICE.get(), AloofBlocks.PUMICE_BRICKS.get());
        // Keep this list in step with the pickaxe list above. The pumice properties copy
        // blackstone, which requires the correct tool for drops, so this tag makes wooden pickaxes
        // drop nothing.
        this.tag(BlockTags.NEEDS_STONE_TOOL).add(AloofBlocks.PUMICE.get(), AloofBlocks.SOAKED_PUMICE.get(), AloofBlocks.SMOOTH_PUMICE.get(), AloofBlocks.POLISHED_PUMICE.get(), AloofBlocks.PUMICE_BRICKS.get());
    }
}
