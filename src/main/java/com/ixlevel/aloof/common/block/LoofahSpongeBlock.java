/*
 * A smaller water sponge: the inherited search goes at most 4 steps, removes up to 32 fluid
 * blocks, and turns this block into a wet loofah sponge.
 */
package com.ixlevel.aloof.common.block;

import com.ixlevel.aloof.core.registry.AloofBlocks;

import net.minecraft.world.level.block.state.BlockState;

public class LoofahSpongeBlock extends AbstractSpongeBlock{

    protected int getMaxDepth() {
        return 4;
    }

    protected int getMaxCount() {
        return 32;
    }

    protected BlockState getSaturatedBlock() {
        return AloofBlocks.WET_LOOFAH_SPONGE.get().defaultBlockState();
    }


    public LoofahSpongeBlock(Properties properties) {
        super(properties);
    }
}
