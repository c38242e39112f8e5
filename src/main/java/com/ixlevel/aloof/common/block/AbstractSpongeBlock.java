/*
 * Removes fluid around a block when it is placed or a neighbour changes, and turns it into a
 * saturated block with a sound if anything was removed. tryAbsorbFluid runs a bounded
 * breadth-first search whose visitor deletes each matching fluid cell as it reaches it. Subclasses
 * tune the search by overriding the depth, count, fluid, result-block and sound hooks. In water
 * mode the sponge state's hydration check decides what matches; in other modes the fluid tag does.
 */
package com.ixlevel.aloof.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public abstract class AbstractSpongeBlock extends Block {
    /**
     * Maximum number of steps from the sponge the search may take; positions further away are
     * never visited.
     */
    protected int getMaxDepth() {
        return 6;
    }

    /**
     * Limit on the number of fluid positions removed; the search adds one to it to cover the
     * sponge's own position.
     */
    protected int getMaxCount() {
        return 64;
    }

    /**
     * When true, matching uses canBeHydrated and getFluid is ignored; when false, only fluids in
     * the getFluid tag are taken.
     */
    protected boolean isWaterSponge() {
        return true;
    }

    protected TagKey<Fluid> getFluid() {
        return FluidTags.WATER;
    }

    protected BlockState getSaturatedBlock() {
        return Blocks.WET_SPONGE.defaultBlockState();
    }

    protected SoundEvent getSound() {
        return SoundEvents.SPONGE_ABSORB;
    }

    /**
     * Cached once so the neighbour expansion does not build a new enum array for every visited
     * position.
     */
    private static final Direction[] ALL_DIRECTIONS = Direction.values();

    public AbstractSpongeBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Runs only when a different block stood here before, so a state-only change at this
        // position does not start absorption again.
        if (!oldState.is(state.getBlock())) {
            this.tryAbsorbFluid(level, pos);
        }
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        // Any neighbour update runs the search again, so fluid that flows in later is also
        // absorbed.
        this.tryAbsorbFluid(level, pos);
        super.neighborChanged(state, level, pos, neighborBlock, neighborPos, movedByPiston);
    }

    protected void tryAbsorbFluid(Level level, BlockPos pos) {
        if (this.removeFluidBreadthFirstSearch(level, pos)) {
            // Flag 2 sends the swap to clients without a neighbour update.
            level.setBlock(pos, this.getSaturatedBlock(), 2);
            level.playSound(null, pos, this.getSound(), SoundSource.BLOCKS, 1.0F, 1.0F);
        }

    }

    // The traversal always counts the sponge itself, so more than one visited position means fluid was absorbed
    private boolean removeFluidBreadthFirstSearch(Level level, BlockPos pos) {
        BlockState spongeState = level.getBlockState(pos);
        // The neighbour supplier offers all six adjacent positions. A true result from the visitor
        // both counts the position and lets the search spread from it.
        return BlockPos.breadthFirstTraversal(pos, this.getMaxDepth(), this.getMaxCount() + 1, (otherPos, consumer) -> {
            for (Direction direction : ALL_DIRECTIONS) {
                consumer.accept(otherPos.relative(direction));
            }
        }, otherPos -> {
            if (otherPos.equals(pos)) {
                return true;
            } else {
                BlockState state = level.getBlockState(otherPos);
                FluidState fluidState = level.getFluidState(otherPos);
                // A non-matching position returns false, which keeps the search from spreading
                // through solid or dry blocks.
                if (this.isWaterSponge() ? !spongeState.canBeHydrated(level, pos, fluidState, otherPos) : fluidState.is(this.getFluid()) == false) {
                    return false;
                } else {
                    Block block = state.getBlock();
                    if (block instanceof BucketPickup bucketpickup) {
                        // A non-empty stack means the fluid was picked up, for example a source
                        // block or a waterlogged block. An empty stack falls through to the checks
                        // below, which covers flowing liquid.
                        if (!bucketpickup.pickupBlock(null, level, otherPos, state).isEmpty()) {
                            return true;
                        }
                    }

                    if (state.getBlock() instanceof LiquidBlock) {
                        // Flag 3 also updates neighbours, so the surrounding fluid recalculates
                        // its flow.
                        level.setBlock(otherPos, Blocks.AIR.defaultBlockState(), 3);
                    } else {
                        // Apart from liquids, only kelp and seagrass are cleared; any other
                        // fluid-holding block ends this branch of the search.
                        if(!state.is(Blocks.KELP) && !state.is(Blocks.KELP_PLANT) && !state.is(Blocks.SEAGRASS) && !state.is(Blocks.TALL_SEAGRASS)) {
                            return false;
                        }


                        BlockEntity blockentity = state.hasBlockEntity() ? level.getBlockEntity(otherPos) : null;
                        // The plant's items drop before the cell is cleared, as if it had been
                        // broken.
                        dropResources(state, level, otherPos, blockentity);
                        level.setBlock(otherPos, Blocks.AIR.defaultBlockState(), 3);
                    }

                    return true;
                }
            }
        }) > 1;
    }
}
