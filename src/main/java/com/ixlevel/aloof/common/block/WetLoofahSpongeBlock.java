package com.ixlevel.aloof.common.block;

import net.minecraft.world.level.block.Block;

/**
 * The saturated block the loofah sponge turns into once it has absorbed water.
 */
public class WetLoofahSpongeBlock extends Block {

    public WetLoofahSpongeBlock(Properties properties) {
        super(properties);
    }
}
