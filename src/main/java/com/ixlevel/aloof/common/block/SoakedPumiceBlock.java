package com.ixlevel.aloof.common.block;

import net.minecraft.world.level.block.Block;

/**
 * The saturated block pumice turns into once it has absorbed lava.
 */
public class SoakedPumiceBlock extends Block {

    public SoakedPumiceBlock(Properties properties) {
        super(properties);
    }
}
