// Stand-in for Minecraft's BlockItem: places its block as the host does, plainly.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; block.item = this; }
    /**
     * Only sets the block, where Minecraft also plays a sound and uses up the item.
     */
    public boolean place(BlockPlaceContext context) {
        BlockState state = block.getStateForPlacement(context);
        return state != null && state.canSurvive(context.getLevel(), context.getClickedPos()) && context.getLevel().setBlock(context.getClickedPos(), state, 11);
    }
}
