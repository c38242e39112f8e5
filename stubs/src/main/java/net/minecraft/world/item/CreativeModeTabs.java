// Stand-in for Minecraft's creative tabs: the vanilla entries of the Natural Blocks tab.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.world.level.block.Blocks;

public class CreativeModeTabs {
    public static final String NATURAL_BLOCKS = "natural_blocks";

    public static List<Item> vanillaContents(String tab) {
        return List.of(Blocks.MOSS_BLOCK.asItem(), Items.PITCHER_POD, Blocks.MAGMA_BLOCK.asItem(), Items.JACK_O_LANTERN, Blocks.SPONGE.asItem());
    }
}
