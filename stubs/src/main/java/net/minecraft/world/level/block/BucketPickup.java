// Stand-in for Minecraft's BucketPickup.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface BucketPickup {
    /**
     * This stub takes a Level, where Minecraft's pickupBlock takes a LevelAccessor.
     */
    ItemStack pickupBlock(Player player, Level level, BlockPos pos, BlockState state);
}
