/*
 * Tests the absorbing blocks: the loofah sponge soaking up water, pumice soaking up lava, pumice
 * bricks whose SATURATED level spreads from lava and fades along a line, and the drip particles of
 * saturated bricks. The helpers write blocks straight into the level's block map, and count scans
 * that map, so the assertions count every stored position of a block.
 */
package com.ixlevel.aloof;

import static org.junit.jupiter.api.Assertions.*;

import com.ixlevel.aloof.common.block.PumiceBricksBlock;
import com.ixlevel.aloof.core.registry.AloofBlocks;
import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import org.junit.jupiter.api.Test;

class SpongeTest extends ModTest {
    static final BlockPos ORIGIN = x(0);

    static BlockPos x(int x) {
        return new BlockPos(x, 0, 0);
    }

    void set(BlockPos pos, Block block) {
        level.setBlock(pos, block.defaultBlockState(), 3);
    }

    void fill(Block block, int radius) {
        // Flag 2 leaves out neighbour updates, so the fluid cube is built without reacting to
        // itself.
        for (int x = -radius; x <= radius; x++) for (int y = -radius; y <= radius; y++) for (int z = -radius; z <= radius; z++) level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 2);
    }

    long count(Block block) {
        return level.blocks.values().stream().filter(state -> state.is(block)).count();
    }

    @Test
    void loofahSpongeClearsUpToThirtyTwoWaterPositions() {
        fill(Blocks.WATER, 5);
        assertTrue(place(AloofBlocks.LOOFAH_SPONGE, ORIGIN).is(AloofBlocks.WET_LOOFAH_SPONGE));
        // The radius-5 cube holds 11 × 11 × 11 = 1331 water cells. The sponge takes one cell and
        // absorbs 32 more, which leaves 1298.
        assertEquals(11 * 11 * 11 - 1 - 32, count(Blocks.WATER));
        assertEquals(List.of(SoundEvents.SPONGE_ABSORB), level.sounds);
    }

    @Test
    void loofahSpongeReachesDepthFourThroughFlowingWaterKelpAndSeagrassButNotThroughStone() {
        // Flowing water of level 3 at x 1, kelp at x 2 and seagrass at x 3 are all absorbed, as is
        // the water at x 4, which is depth four. The water at x 5 and x 6 lies beyond that reach.
        level.setBlock(x(1), Blocks.WATER.defaultBlockState().setValue(BlockStateProperties.LEVEL, 3), 2);
        set(x(2), Blocks.KELP);
        set(x(3), Blocks.SEAGRASS);
        for (int i = 4; i <= 6; i++) set(x(i), Blocks.WATER);
        set(ORIGIN.above(), Blocks.BLACKSTONE);
        set(ORIGIN.above().above(), Blocks.WATER);
        place(AloofBlocks.LOOFAH_SPONGE, ORIGIN);
        // The sort puts higher y first and then smaller x, so the water two above the sponge,
        // which the blackstone shields, comes first.
        assertEquals(List.of(ORIGIN.above().above(), x(5), x(6)), level.blocks.keySet().stream().filter(pos -> level.getBlockState(pos).is(Blocks.WATER)).sorted((a, b) -> a.y() != b.y() ? b.y() - a.y() : a.x() - b.x()).toList());
        // The kelp and seagrass are broken into item drops, in that order.
        assertEquals(List.of(Blocks.KELP.asItem(), Blocks.SEAGRASS.asItem()), level.entities.stream().map(entity -> ((ItemEntity) entity).stack.getItem()).toList());
    }

    @Test
    void drySpongeStaysDryUntilWaterFlowsNextToIt() {
        set(x(2), Blocks.WATER);
        // Water two cells away does not touch the sponge, so it stays dry and silent. Setting
        // water next to it with flag 3 triggers the update that makes it wet and clears both water
        // cells.
        assertTrue(place(AloofBlocks.LOOFAH_SPONGE, ORIGIN).is(AloofBlocks.LOOFAH_SPONGE));
        assertTrue(level.sounds.isEmpty());
        set(x(1), Blocks.WATER);
        assertTrue(level.getBlockState(ORIGIN).is(AloofBlocks.WET_LOOFAH_SPONGE));
        assertEquals(0, count(Blocks.WATER));
    }

    @Test
    void pumiceSoaksUpSixteenLavaPositionsAndLeavesWater() {
        fill(Blocks.LAVA, 4);
        BlockState soaked = place(AloofBlocks.PUMICE, ORIGIN);
        assertTrue(soaked.is(AloofBlocks.SOAKED_PUMICE));
        assertEquals(12, soaked.getLightEmission());
        // Radius 4 gives 9 × 9 × 9 = 729 lava cells. Taking away the pumice cell and the 16
        // absorbed cells leaves 712.
        assertEquals(9 * 9 * 9 - 1 - 16, count(Blocks.LAVA));
        assertEquals(List.of(SoundEvents.BUCKET_FILL_LAVA), level.sounds);
        set(x(11), Blocks.WATER);
        // Pumice next to water at x 11 stays dry and leaves the water in place, so it reacts only
        // to lava.
        assertTrue(place(AloofBlocks.PUMICE, x(10)).is(AloofBlocks.PUMICE));
        assertEquals(1, count(Blocks.WATER));
    }

    int saturation(BlockPos pos) {
        return level.getBlockState(pos).getValue(PumiceBricksBlock.SATURATED);
    }

    @Test
    void bricksTakeTheirLevelFromNeighbours() {
        set(ORIGIN, AloofBlocks.SOAKED_PUMICE.get());
        set(x(9), Blocks.MAGMA_BLOCK);
        // Placement order matters. The brick at x 1 touches soaked pumice and takes 3, the brick
        // at x 2 touches that brick and takes one less, the brick at x 8 beside magma at x 9 takes
        // 2, and the brick at x 5 touches nothing and stays at 0.
        for (int i : new int[]{1, 2, 8, 5}) place(AloofBlocks.PUMICE_BRICKS, x(i));
        assertEquals(List.of(3, 2, 2, 0), IntStream.of(1, 2, 8, 5).mapToObj(i -> saturation(x(i))).toList());
    }

    @Test
    void brickLevelsFollowLavaAlongALineOnceTicksRun() {
        // The bricks are placed before the lava exists, so their levels come only from the
        // scheduled ticks.
        for (int i = 1; i <= 4; i++) place(AloofBlocks.PUMICE_BRICKS, x(i));
        set(ORIGIN, Blocks.LAVA);
        level.runTicks(100);
        // Lava at x 0 yields 3, 2, 1, 0 along the line. Light emission is 4 per level, so level 3
        // gives 12 and level 1 gives 4.
        assertEquals(List.of(3, 2, 1, 0), IntStream.rangeClosed(1, 4).mapToObj(i -> saturation(x(i))).toList());
        assertEquals(12, level.getBlockState(x(1)).getLightEmission());
        assertEquals(4, level.getBlockState(x(3)).getLightEmission());
        set(ORIGIN, Blocks.AIR);
        level.runTicks(100);
        assertEquals(List.of(0, 0, 0, 0), IntStream.rangeClosed(1, 4).mapToObj(i -> saturation(x(i))).toList());
    }

    @Test
    void saturatedBricksDripFromUncoveredFacesButNotTheTop() {
        BlockState dry = AloofBlocks.PUMICE_BRICKS.get().defaultBlockState(), saturated = dry.setValue(PumiceBricksBlock.SATURATED, 3);
        // rolls(face) makes each call pick a different face index from 0 to 5. Five of the six
        // give a particle, the top face being skipped.
        for (int face = 0; face < 6; face++) saturated.getBlock().animateTick(saturated, level, ORIGIN, rolls(face));
        assertEquals(5, level.particles.size());
        set(ORIGIN.below(), Blocks.BLACKSTONE);
        // Blackstone below covers the face chosen by roll 0, and dry bricks drip nothing, so the
        // count stays at 5.
        saturated.getBlock().animateTick(saturated, level, ORIGIN, rolls(0));
        dry.getBlock().animateTick(dry, level, x(9), rolls(0));
        assertEquals(5, level.particles.size());
    }
}
