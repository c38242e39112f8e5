// Stand-in for Minecraft's BlockState: a block with property values, passing the host's calls to the block.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block block;
    public final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }
    public Block getBlock() { return block; }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(block + " has no property " + property.name);
        return (T) values.get(property);
    }
    public <T extends Comparable<T>> BlockState setValue(Property<T> property, T value) {
        getValue(property);
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        // This stub does not check the value against the property's values, unlike Minecraft,
        // which throws IllegalArgumentException, and it makes a new state each time where
        // Minecraft reuses a shared one.
        changed.put(property, value);
        return new BlockState(block, changed);
    }
    public boolean is(Block other) { return block == other; }
    public boolean is(Supplier<? extends Block> holder) { return block == holder.get(); }
    public FluidState getFluidState() { return new FluidState(block.properties.fluid); }
    public boolean canBeHydrated(BlockGetter level, BlockPos pos, FluidState fluid, BlockPos fluidPos) { return fluid.is(FluidTags.WATER); }
    /**
     * Always false in this stub, where Minecraft's is true for blocks that make a block entity.
     */
    public boolean hasBlockEntity() { return false; }
    public boolean canBeReplaced() { return block.properties.replaceable; }
    public boolean canOcclude() { return block.properties.solid; }
    /**
     * In this stub, solid blocks count as sturdy on every face, where Minecraft tests the shape
     * instead.
     */
    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) { return block.properties.solid; }
    public int getLightEmission() { return block.properties.lightLevel.applyAsInt(this); }
    public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean isMoving) { block.onPlace(this, level, pos, oldState, isMoving); }
    public void neighborChanged(Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) { block.neighborChanged(this, level, pos, neighborBlock, neighborPos, movedByPiston); }
    public void tick(ServerLevel level, BlockPos pos, RandomSource random) { block.tick(this, level, pos, random); }
    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { if (block.isRandomlyTicking(this)) block.randomTick(this, level, pos, random); }
    public boolean canSurvive(LevelReader level, BlockPos pos) { return block.canSurvive(this, level, pos); }
    public VoxelShape getShape(BlockGetter level, BlockPos pos) { return block.getShape(this, level, pos, null); }
    public ItemInteractionResult useItemOn(ItemStack stack, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        return block.useItemOn(stack, this, level, pos, player, hand, result);
    }
    @Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
    @Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
    @Override public String toString() { return block + "" + values; }
}
