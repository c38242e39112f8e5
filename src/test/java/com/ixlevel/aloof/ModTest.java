package com.ixlevel.aloof;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.BeforeAll;

/**
 * Loads the mod through the launcher once, and gives each test a fresh server level.
 */
abstract class ModTest {
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        Launcher.load("com.ixlevel.aloof.core.Aloof");
    }

    /** A random whose nextInt(bound) always answers value, or bound - 1 when value is out of range. */
    static RandomSource rolls(int value) {
        return new RandomSource(0) {
            @Override
            public int nextInt(int bound) {
                return Math.min(value, bound - 1);
            }
        };
    }

    static BlockState place(Level level, ItemLike item, BlockPos pos) {
        ((BlockItem) item.asItem()).place(new BlockPlaceContext(level, pos));
        return level.getBlockState(pos);
    }

    BlockState place(ItemLike item, BlockPos pos) {
        return place(level, item, pos);
    }
}
