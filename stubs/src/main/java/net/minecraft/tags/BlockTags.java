// Stand-in for Minecraft's block tags: the tool tags the mod fills.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> MINEABLE_WITH_HOE = TagKey.of("mineable/hoe"), MINEABLE_WITH_AXE = TagKey.of("mineable/axe"),
            MINEABLE_WITH_PICKAXE = TagKey.of("mineable/pickaxe"), NEEDS_STONE_TOOL = TagKey.of("needs_stone_tool");
}
