// Stand-in for Minecraft's BlockBehaviour: the calls the host makes on a block, and block Properties.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {}
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {}
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected boolean isRandomlyTicking(BlockState state) { return false; }
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Block.box(0, 0, 0, 16, 16, 16); }
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    public enum OffsetType { XZ }

    public static class Properties {
        public ToIntFunction<BlockState> lightLevel = state -> 0;
        public boolean replaceable, solid = true;
        public TagKey<Fluid> fluid;

        public static Properties of() { return new Properties(); }
        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties copy = new Properties(), from = block.properties;
            copy.lightLevel = from.lightLevel; copy.replaceable = from.replaceable; copy.solid = from.solid; copy.fluid = from.fluid;
            return copy;
        }
        public Properties lightLevel(ToIntFunction<BlockState> lightLevel) { this.lightLevel = lightLevel; return this; }
        /**
         * This stub also clears solid, unlike Minecraft, whose replaceable() only marks the block
         * replaceable.
         */
        public Properties replaceable() { replaceable = true; solid = false; return this; }
        public Properties noCollission() { solid = false; return this; }
        public Properties fluid(TagKey<Fluid> fluid) { this.fluid = fluid; return this; }
        /**
         * This stub ignores offsetType, mapColor and sound, where Minecraft's Properties store
         * them for rendering, maps and sounds.
         */
        public Properties offsetType(OffsetType offsetType) { return this; }
        public Properties mapColor(MapColor mapColor) { return this; }
        public Properties sound(SoundType sound) { return this; }
    }
}
