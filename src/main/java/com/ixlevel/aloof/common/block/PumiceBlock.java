/*
 * A lava-absorbing variant of the sponge base: it matches fluids by the lava tag, searches at most
 * 3 steps for up to 16 blocks, and becomes soaked pumice with the lava bucket-fill sound.
 */
package com.ixlevel.aloof.common.block;

import com.ixlevel.aloof.core.registry.AloofBlocks;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public class PumiceBlock extends AbstractSpongeBlock{
    protected int getMaxDepth() {
        return 3;
    }

    protected int getMaxCount() {
        return 16;
    }

    /**
     * Returning false switches the base search from the hydration check to the getFluid tag test.
     */
    protected boolean isWaterSponge(){
        return false;
    }

    protected TagKey<Fluid> getFluid() {
        return FluidTags.LAVA;
    }

    protected BlockState getSaturatedBlock() {
        return AloofBlocks.SOAKED_PUMICE.get().defaultBlockState();
    }

    protected SoundEvent getSound() {
        return SoundEvents.BUCKET_FILL_LAVA;
    }


    public PumiceBlock(Properties properties) {
        super(properties);
    }
}
