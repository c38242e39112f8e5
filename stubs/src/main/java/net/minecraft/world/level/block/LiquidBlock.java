// Stand-in for Minecraft's LiquidBlock: water or lava with a level, 0 being a source that a bucket takes.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class LiquidBlock extends Block implements BucketPickup {
    public LiquidBlock(Properties properties) { super(properties); }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(BlockStateProperties.LEVEL); }
    @Override public ItemStack pickupBlock(Player player, Level level, BlockPos pos, BlockState state) {
        if (state.getValue(BlockStateProperties.LEVEL) != 0) return ItemStack.EMPTY;
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 11);
        // This stub gives an empty bucket, unlike Minecraft, which returns the filled bucket of
        // the liquid's fluid.
        return new ItemStack(Items.BUCKET);
    }
}
