/*
 * A two-high gourd block that an axe-like tool peels into a loofah sponge, sometimes dropping
 * seeds. HALF marks whether a cell is the lower or the upper gourd. Placement makes a gourd upper
 * only when it sits on a lower gourd, while growth sets both halves directly. Stripping changes
 * one cell at a time and leaves the other half as it is.
 */
package com.ixlevel.aloof.common.block;

import com.ixlevel.aloof.core.registry.AloofBlocks;
import com.ixlevel.aloof.core.registry.AloofItems;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

public class LoofahGourdBlock extends Block {
    public final static EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;
    public LoofahGourdBlock(Properties properties) {
        super(properties);
        registerDefaultState(this.stateDefinition.any().setValue(HALF, DoubleBlockHalf.LOWER));
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(HALF);
    }

    @Nullable
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState state = context.getLevel().getBlockState(context.getClickedPos().below());
        // For example, placing on a lower gourd gives UPPER, while placing on an upper gourd or on
        // anything else gives LOWER.
        return this.withHalf(this.defaultBlockState(),  state.is(this) && state.getValue(HALF) == DoubleBlockHalf.LOWER);
    }

    public BlockState withHalf(BlockState pState, boolean pIsUpperHalf) {
        return pState.setValue(HALF, (pIsUpperHalf ? DoubleBlockHalf.UPPER : DoubleBlockHalf.LOWER));
    }

    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        // Any item that can perform the axe-strip action counts, not only axes; other items fall
        // back to default handling.
        if (!stack.canPerformAction(net.neoforged.neoforge.common.ItemAbilities.AXE_STRIP)) {
            return super.useItemOn(stack, state, level, pos, player, hand, result);
        } else {
            // The client reports success for the swing without changing the world; the server does
            // all the work below.
            if (level.isClientSide) {
                return ItemInteractionResult.sidedSuccess(level.isClientSide);
            }

            Direction direction = result.getDirection();
            // Seeds fly out of the clicked side. For a top or bottom click they go toward the
            // player, opposite the way the player faces.
            Direction dropSide = direction.getAxis() == Direction.Axis.Y ? player.getDirection().getOpposite() : direction;

            level.playSound(null, pos, SoundEvents.AXE_STRIP, SoundSource.BLOCKS, 1.0F, 1.0F);
            // Flag 11 combines a neighbour update, a client sync and an immediate re-render.
            level.setBlock(pos, AloofBlocks.LOOFAH_SPONGE.get().defaultBlockState(), 11);
            // Seeds drop with a 40% chance.
            if (level.getRandom().nextFloat() < 0.4){
                // Spawned 0.65 from the centre along dropSide and 0.1 above the block's base. For
                // example, clicking the north face gives z = pos.z + 0.5 - 0.65, just outside that
                // face.
                ItemEntity seedsItem = new ItemEntity(level,
                        (pos.getX() + 0.5f + (dropSide.getStepX() * 0.65)),
                                (pos.getY() + 0.1), (pos.getZ() + 0.5f +
                                (dropSide.getStepZ() * 0.65)), new ItemStack(AloofItems.LOOFAH_SEEDS.get()));
                // Pushed outward at 0.05 per tick on x and z with up to 0.02 random jitter, and
                // upward at 0.05.
                seedsItem.setDeltaMovement((0.05* dropSide.getStepX()) + level.random.nextDouble() * 0.02D, 0.05D, (0.05*dropSide.getStepZ()) + level.random.nextDouble() * 0.02D);
                level.addFreshEntity(seedsItem);
            }
            // Costs one point of durability from the item in the hand's slot.
            stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));
            level.gameEvent(player, GameEvent.BLOCK_CHANGE, pos);
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }
    }
}
