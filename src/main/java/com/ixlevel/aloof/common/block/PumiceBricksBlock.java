/*
 * Keeps a saturation level from 0 to 3 on each brick, based on the strongest heat source touching
 * one of its six faces. Placement sets the level at once. Placing the brick, or any change next to
 * it, schedules a tick after a random delay under ten game ticks, and that tick recomputes the
 * level and writes it only if it changed. Bricks pass heat to each other one level weaker per
 * step: lava beside brick A gives A 3, its neighbour B 2, the next 1, then 0. On the client,
 * higher levels drip lava particles more often.
 */
package com.ixlevel.aloof.common.block;

import com.ixlevel.aloof.core.registry.AloofBlocks;

import java.util.List;
import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class PumiceBricksBlock extends Block {

    /**
     * Ranges over 0 to 3, where 0 means dry; each value picks its own model in the block state
     * generator.
     */
    public static final IntegerProperty SATURATED = IntegerProperty.create("saturated", 0, 3);

    public PumiceBricksBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(SATURATED, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(SATURATED);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Computing the level from neighbours here means a brick placed against lava shows as
        // saturated at once instead of after its first tick.
        return this.defaultBlockState().setValue(SATURATED, getLavaLevel(context.getLevel(), context.getClickedPos()));
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.onPlace(state, level, pos, oldState, isMoving);
        // The random delay staggers recomputation, so a chain of bricks updates one brick at a
        // time rather than all in the same tick.
        level.scheduleTick(pos, this, level.random.nextInt(10));
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean isMoving) {
        super.neighborChanged(state, level, pos, neighborBlock, neighborPos, isMoving);
        // Any neighbour change, such as lava appearing or a neighbouring brick changing level,
        // triggers a fresh recomputation.
        level.scheduleTick(pos, this, level.random.nextInt(10));
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int currentLevel = state.getValue(SATURATED);
        int nextLevel = getLavaLevel(level, pos);
        if (currentLevel != nextLevel) {
            // Flag 11 combines neighbour updates (1), client sync (2) and immediate re-render (8).
            // The neighbour update reaches adjacent bricks through neighborChanged, so the level
            // spreads or decays one brick per tick: with lava removed, A at 3 and B at 2 go to A
            // 1, then B 0, then A 0.
            level.setBlock(pos, state.setValue(SATURATED, getLavaLevel(level, pos)), 11);
        }
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // nextInt(3) returns 0 to 2, so level 1 drips on a third of animation ticks, level 2 on
        // two thirds, level 3 on every one, and level 0 never.
        if (state.getValue(SATURATED) > random.nextInt(3)) {
            Direction direction = Direction.getRandom(random);
            // No particle is spawned from the top face, only from the bottom and the four sides.
            if (direction != Direction.UP) {
                BlockPos relativePos = pos.relative(direction);
                BlockState relativeState = level.getBlockState(relativePos);
                // A drip is only shown on a face that is not covered by a sturdy neighbouring
                // face, unless the brick itself does not occlude.
                if (!state.canOcclude() || !relativeState.isFaceSturdy(level, relativePos, direction.getOpposite())) {
                    double posX = pos.getX();
                    double posY = pos.getY();
                    double posZ = pos.getZ();
                    if (direction == Direction.DOWN) {
                        // Bottom drips start just under the block at a random point across its
                        // base.
                        posY += -0.05D;
                        posX += random.nextDouble();
                        posZ += random.nextDouble();
                    } else {
                        // Side drips start at a random height in the lower 0.8 of the block. East
                        // and south sit on the far face at +1, while west and north are offset
                        // 0.05 from the block's minimum corner.
                        posY += random.nextDouble() * 0.8D;
                        if (direction.getAxis() == Direction.Axis.X) {
                            posZ += random.nextDouble();
                            if (direction == Direction.EAST) {
                                ++posX;
                            } else {
                                posX += 0.05D;
                            }
                        } else {
                            posX += random.nextDouble();
                            if (direction == Direction.SOUTH) {
                                ++posZ;
                            } else {
                                posZ += 0.05D;
                            }
                        }
                    }

                    level.addParticle(ParticleTypes.DRIPPING_LAVA, posX, posY, posZ, 0.0D, 0.0D, 0.0D);
                }
            }
        }
    }

    /**
     * Holds the six face-adjacent offsets that getLavaLevel scans; there are no diagonals.
     */
    List<BlockPos> OFFSET = List.of(new BlockPos(1,0,0), new BlockPos(-1,0,0), new BlockPos(0,1,0), new BlockPos(0,-1,0), new BlockPos(0,0,1), new BlockPos(0,0,-1));

    private int getLavaLevel(Level level, BlockPos pos) {
        // Each neighbour is mapped to the level it would give, and the brick takes the highest of
        // the six.
        OptionalInt touching = OFFSET.stream().map(pos::offset).mapToInt((offset) -> {
            BlockState blockState = level.getBlockState(offset);
            // Any lava fluid, whether source or flowing, matches the tag, and soaked pumice counts
            // the same as lava.
            if (level.getFluidState(offset).is(FluidTags.LAVA) || blockState.is(AloofBlocks.SOAKED_PUMICE)) {
                return 3;
            } else if (blockState.is(Blocks.MAGMA_BLOCK)) {
                return 2;
            } else if (blockState.getBlock() instanceof PumiceBricksBlock) {
                // A neighbouring brick passes on one less than its own level, floored at 0, so
                // heat never travels more than three bricks from its source.
                return Math.max(blockState.getValue(SATURATED) - 1, 0);
            }
            return 0;
        }).max();
        // The list always holds six entries, so the 0 fallback applies only if OFFSET were empty.
        return touching.orElse(0);
    }
}
