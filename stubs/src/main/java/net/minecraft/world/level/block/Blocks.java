// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and its jobs touch, each with a block item.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().replaceable())),
            WATER = register("water", new LiquidBlock(Properties.of().replaceable().fluid(FluidTags.WATER))),
            LAVA = register("lava", new LiquidBlock(Properties.of().replaceable().fluid(FluidTags.LAVA))),
            KELP = register("kelp", new Block(Properties.of().noCollission().fluid(FluidTags.WATER))),
            KELP_PLANT = register("kelp_plant", new Block(Properties.of().noCollission().fluid(FluidTags.WATER))),
            SEAGRASS = register("seagrass", new Block(Properties.of().replaceable().fluid(FluidTags.WATER))),
            TALL_SEAGRASS = register("tall_seagrass", new Block(Properties.of().replaceable().fluid(FluidTags.WATER))),
            MAGMA_BLOCK = register("magma_block", new Block(Properties.of())),
            MOSS_BLOCK = register("moss_block", new Block(Properties.of())),
            WHEAT = register("wheat", new Block(Properties.of().noCollission())),
            CRIMSON_PLANKS = register("crimson_planks", new Block(Properties.of())),
            SPONGE = register("sponge", new Block(Properties.of())),
            WET_SPONGE = register("wet_sponge", new Block(Properties.of())),
            BLACKSTONE = register("blackstone", new Block(Properties.of())),
            JACK_O_LANTERN = register("jack_o_lantern", new Block(Properties.of()));

    private static Block register(String name, Block block) {
        block.id = ResourceLocation.withDefaultNamespace(name);
        // Every block gets a BlockItem with the block's id, including water, lava, kelp_plant and
        // tall_seagrass, which have no block item in Minecraft.
        new BlockItem(block, new Item.Properties()).id = block.id;
        return block;
    }
}
