/*
 * Grows a loofah plant on moss through ages 0 to 7 and finally swaps it for a two-block gourd.
 * Ages 0 to 3 are a single lower-half block. From age 3, growth also places an upper half above,
 * and both halves are rewritten together with the same age. Random ticks (only the lower half gets
 * them) and bone meal both go through grow, which advances one age per call. canSurvive ties each
 * half to moss or to the other half, so losing a support breaks the plant.
 */
package com.ixlevel.aloof.common.block;

import com.mojang.serialization.MapCodec;
import com.ixlevel.aloof.core.registry.AloofBlocks;
import com.ixlevel.aloof.core.registry.AloofItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LoofahCropBlock extends BushBlock implements BonemealableBlock {
    public static final MapCodec<LoofahCropBlock> CODEC = simpleCodec(LoofahCropBlock::new);
    @Override
    public MapCodec<LoofahCropBlock> codec() {
        return CODEC;
    }

    /**
     * AGE runs 0 to 7, and HALF marks which of the two stacked cells a state belongs to.
     */
    public final static IntegerProperty AGE = BlockStateProperties.AGE_7;
    public final static EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;
    /**
     * Indexed by min(age, 3), so ages 3 and above keep the full-height lower shape once the upper
     * half exists.
     */
    private static final VoxelShape[] SHAPE_LOWER = new VoxelShape[]{Block.box(4.0D, 0.0D, 4.0D, 12.0D, 8.0D, 12.0D),
            Block.box(3.0D, 0.0D, 3.0D, 13.0D, 10.0D, 13.0D), Block.box(1.0D, 0.0D, 1.0D, 15.0D, 14.0D, 15.0D),
            Block.box(1.0D, 0.0D, 1.0D, 15.0D, 16.0D, 15.0D)};
    /**
     * Indexed by age minus 4, because grow only creates an upper half at age 4 or more; for
     * example, age 6 uses the 9-pixel-high box.
     */
    private static final VoxelShape[] SHAPE_UPPER = new VoxelShape[]{Block.box(1.0D, 0.0D, 1.0D, 15.0D, 4.0D, 15.0D),
            Block.box(1.0D, 0.0D, 1.0D, 15.0D, 10.0D, 15.0D), Block.box(1.0D, 0.0D, 1.0D, 15.0D, 9.0D, 15.0D),
            Block.box(1.0D, 0.0D, 1.0D, 15.0D, 8.0D, 15.0D)};

    public LoofahCropBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(AGE, 0).setValue(HALF, DoubleBlockHalf.LOWER));
    }

    /**
     * Pick-block yields seeds rather than the crop block.
     */
    @Override
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        return new ItemStack(AloofItems.LOOFAH_SEEDS.get());
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // Only the lower half ticks, so a two-block plant gets one growth roll per random tick,
        // not two.
        return state.getValue(HALF) != DoubleBlockHalf.UPPER;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos blockPos, RandomSource randomSource) {
        // Needs light level 3 or more above, plus a default 1 in 5 roll that the crop-grow hook
        // may override.
        if (level.getRawBrightness(blockPos.above(), 0) >= 3 && net.neoforged.neoforge.common.CommonHooks.canCropGrow(level, blockPos, state, randomSource.nextInt(5) == 0)) {
            this.grow(level, blockPos, state);
            net.neoforged.neoforge.common.CommonHooks.fireCropGrowPost(level, blockPos, state);
            level.gameEvent(GameEvent.BLOCK_CHANGE, blockPos, GameEvent.Context.of(state));
        }
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE, HALF);
    }

    @Override
    protected VoxelShape getShape(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        if (pState.getValue(HALF) == DoubleBlockHalf.LOWER){
            return SHAPE_LOWER[Math.min(pState.getValue(AGE), 3)];
        }else{
            return SHAPE_UPPER[pState.getValue(AGE) - 4];
        }
    }


    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockState blockBelow = level.getBlockState(pos.below());
        BlockState blockAbove = level.getBlockState(pos.above());
        int age = state.getValue(AGE);
        DoubleBlockHalf half = state.getValue(HALF);
        boolean canSurvive = false;

        if (half == DoubleBlockHalf.LOWER) {
            // Young plants need only moss below.
            if (age <= 3) {
                canSurvive = blockBelow.is(Blocks.MOSS_BLOCK);
            }
            if(age > 3) {
                // From age 4 the lower half also needs its upper half above, so removing the top
                // breaks the bottom.
                canSurvive = (blockBelow.is(Blocks.MOSS_BLOCK) && blockAbove.is(AloofBlocks.LOOFAH_CROP));
            }
        }

        if (half == DoubleBlockHalf.UPPER) {
            // The upper half only checks for a crop block beneath it, not that block's half or
            // age.
            canSurvive = blockBelow.is(AloofBlocks.LOOFAH_CROP);
        }
            return canSurvive;
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        int age = state.getValue(AGE);
        DoubleBlockHalf half = state.getValue(HALF);
        boolean canBonemeal = false;
        BlockState blockBelow = level.getBlockState(pos.below());
        BlockState blockAbove = level.getBlockState(pos.above());

        if (half == DoubleBlockHalf.LOWER) {
            // Any lower age except 3 is always a valid target; at age 7 bone meal turns the plant
            // into the gourd.
            if(age != 3) {
                canBonemeal = true;
            }else{
                // At age 3 the next step needs the cell above, so bone meal is refused when that
                // cell cannot be replaced.
                if(blockAbove.canBeReplaced()){
                    canBonemeal = true;
                }
            }
        }else{
            // An upper half is always a valid target; grow then advances the plant from it by way
            // of pos.below().
            canBonemeal = true;
        }
        return canBonemeal;
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Every bone-meal use succeeds and advances exactly one age.
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource randomSource, BlockPos pos, BlockState state) {
        this.grow(level, pos, state);
    }

    private void grow(ServerLevel level, BlockPos pos, BlockState state) {
        int age = state.getValue(AGE);
        DoubleBlockHalf half = state.getValue(HALF);
        int maxAge = 7;
        // Clamped so the age never goes past 7: age 3 gives 4, and age 7 gives 7.
        int newAge = Math.min(maxAge, age + 1);
        BlockState blockAbove = level.getBlockState(pos.above());


        if (half == DoubleBlockHalf.LOWER) {
            // Ages 3 to 6 write the upper half first and then the lower, both at newAge. If the
            // cell above is neither replaceable nor this crop, nothing changes.
            if (age < maxAge && age > 2 ) {
                if ( blockAbove.canBeReplaced() || blockAbove.is(this)) {
                    level.setBlock(pos.above(),
                            state.setValue(AGE, newAge).setValue(HALF, DoubleBlockHalf.UPPER),
                            2);
                    level.setBlock(pos,
                            state.setValue(AGE, newAge).setValue(HALF, DoubleBlockHalf.LOWER),
                            2);
                }
            }
            // Ages 0 to 2 stay a single block and just advance.
            if (age <= 2 ) {
                level.setBlock(pos,
                        state.setValue(AGE, newAge).setValue(HALF, DoubleBlockHalf.LOWER),
                        2);
            }
            // Age 7 replaces both cells with the gourd halves. Flag 16 on the lower write stops it
            // from sending shape updates to its neighbours, including the crop half still above
            // it.
            if (age == maxAge) {
                level.setBlock(pos,
                        AloofBlocks.LOOFAH_GOURD.get().defaultBlockState().setValue(HALF, DoubleBlockHalf.LOWER),
                        2 | 16);
                level.setBlock(pos.above(),
                        AloofBlocks.LOOFAH_GOURD.get().defaultBlockState().setValue(HALF, DoubleBlockHalf.UPPER),
                        2);
            }
        }
        if (half == DoubleBlockHalf.UPPER) {
            // Same steps started from the top: the lower cell at pos.below() is written first,
            // then this cell.
            if ( age < maxAge ) {
                level.setBlock(pos.below(),
                        state.setValue(AGE, newAge).setValue(HALF, DoubleBlockHalf.LOWER),
                        2);
                level.setBlock(pos,
                        state.setValue(AGE, newAge).setValue(HALF, DoubleBlockHalf.UPPER),
                        2);
            } else {
                level.setBlock(pos.below(),
                        AloofBlocks.LOOFAH_GOURD.get().defaultBlockState().setValue(HALF, DoubleBlockHalf.LOWER),
                        2 | 16);
                level.setBlock(pos,
                        AloofBlocks.LOOFAH_GOURD.get().defaultBlockState().setValue(HALF, DoubleBlockHalf.UPPER),
                        2);
            }
        }
    }
}
