/*
 * Declares the mod's blocks as deferred registrations on the shared block sub-helper, plus the
 * property sets they are built from. Each supplier runs only when the registry builds that block,
 * so AloofProperties and other registries are read then, not when this class loads.
 * setupTabEditors places three loofah blocks in the Natural Blocks creative tab. The other
 * registries read these handles: AloofItems makes the crop's seed item, and the data providers
 * reference them for recipes and tags.
 */
package com.ixlevel.aloof.core.registry;

import com.ixlevel.aloof.common.block.LoofahCropBlock;
import com.ixlevel.aloof.common.block.LoofahGourdBlock;
import com.ixlevel.aloof.common.block.LoofahSpongeBlock;
import com.ixlevel.aloof.common.block.PumiceBlock;
import com.ixlevel.aloof.common.block.PumiceBricksBlock;
import com.ixlevel.aloof.common.block.SoakedPumiceBlock;
import com.ixlevel.aloof.common.block.WetLoofahSpongeBlock;
import com.ixlevel.aloof.core.Aloof;
import com.teamabnormals.blueprint.core.util.item.CreativeModeTabContentsPopulator;
import com.teamabnormals.blueprint.core.util.registry.BlockSubRegistryHelper;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;

public class AloofBlocks {

    public static final BlockSubRegistryHelper BLOCKS = Aloof.REGISTRY_HELPER.getBlockSubHelper();


    /**
     * Registered without a block item; players place it through AloofItems.LOOFAH_SEEDS instead.
     */
    public static final DeferredBlock<Block> LOOFAH_CROP = BLOCKS.createBlockNoItem("loofah_crop",
            () -> new LoofahCropBlock(AloofProperties.LOOFAH_CROP));

    public static final DeferredBlock<Block> LOOFAH_GOURD = BLOCKS.createBlock("loofah_gourd", () ->
            new LoofahGourdBlock(AloofProperties.LOOFAH_GOURD));

    public static final DeferredBlock<Block> LOOFAH_SPONGE = BLOCKS.createBlock("loofah_sponge", () ->
            new LoofahSpongeBlock(AloofProperties.LOOFAH_SPONGE));

    public static final DeferredBlock<Block> WET_LOOFAH_SPONGE = BLOCKS.createBlock("wet_loofah_sponge", () ->
            new WetLoofahSpongeBlock(AloofProperties.WET_LOOFAH_SPONGE));

    public static final DeferredBlock<Block> PUMICE = BLOCKS.createBlock("pumice", () ->
            new PumiceBlock(AloofProperties.PUMICE));

    public static final DeferredBlock<Block> SOAKED_PUMICE = BLOCKS.createBlock("soaked_pumice", () ->
            new SoakedPumiceBlock(AloofProperties.SOAKED_PUMICE));

    /**
     * Smooth and polished pumice are plain Blocks that share the PUMICE properties, so they mine,
     * sound and color like raw pumice.
     */
    public static final DeferredBlock<Block> SMOOTH_PUMICE = BLOCKS.createBlock("smooth_pumice", () ->
            new Block(AloofProperties.PUMICE));

    public static final DeferredBlock<Block> POLISHED_PUMICE = BLOCKS.createBlock("polished_pumice", () ->
            new Block(AloofProperties.PUMICE));

    public static final DeferredBlock<Block> PUMICE_BRICKS = BLOCKS.createBlock("pumice_bricks", () ->
            new PumiceBricksBlock(AloofProperties.PUMICE_BRICKS));

    /**
     * Inserts the gourd, sponge and wet sponge after the jack o'lantern, keeping the listed order.
     * The LOOFAH_SEEDS entry in AloofItems is added separately.
     */
    public static void setupTabEditors() {
        CreativeModeTabContentsPopulator.mod("aloof").tab(CreativeModeTabs.NATURAL_BLOCKS)
                .addItemsAfter(Ingredient.of(Items.JACK_O_LANTERN),
                        LOOFAH_GOURD,
                        LOOFAH_SPONGE,
                        WET_LOOFAH_SPONGE
                );
    }

    /**
     * Property sets are built from full copies of vanilla blocks, so strength, tool requirements
     * and similar settings come from those blocks unless overridden here.
     */
    public static final class AloofProperties {

        /**
         * Copying wheat brings its crop traits, such as no collision and random ticking. The XZ
         * offset shifts each crop's model sideways by an amount based on its position.
         */
        public static final BlockBehaviour.Properties LOOFAH_CROP = BlockBehaviour.Properties
                .ofFullCopy(Blocks.WHEAT)
                .offsetType(BlockBehaviour.OffsetType.XZ)
                .mapColor(MapColor.COLOR_CYAN);

        /**
         * Copies crimson planks, which sets this block's hardness, sound and other settings.
         */
        public static final BlockBehaviour.Properties LOOFAH_GOURD = BlockBehaviour.Properties
                .ofFullCopy(Blocks.CRIMSON_PLANKS)
                .mapColor(MapColor.COLOR_LIGHT_GREEN);

        public static final BlockBehaviour.Properties LOOFAH_SPONGE = BlockBehaviour.Properties
                .ofFullCopy(Blocks.SPONGE)
                .mapColor(MapColor.TERRACOTTA_YELLOW);

        /**
         * Keeps the wet sponge's base behaviour but swaps in the muddy mangrove roots sound.
         */
        public static final BlockBehaviour.Properties WET_LOOFAH_SPONGE = BlockBehaviour.Properties
                .ofFullCopy(Blocks.WET_SPONGE)
                .sound(SoundType.MUDDY_MANGROVE_ROOTS)
                .mapColor(MapColor.TERRACOTTA_YELLOW);

        /**
         * Also shared by the smooth and polished pumice blocks.
         */
        public static final BlockBehaviour.Properties PUMICE = BlockBehaviour.Properties
                .ofFullCopy(Blocks.BLACKSTONE)
                .sound(SoundType.DRIPSTONE_BLOCK)
                .mapColor(MapColor.COLOR_GRAY);

        /**
         * Light level is a fixed 12 in every state.
         */
        public static final BlockBehaviour.Properties SOAKED_PUMICE = BlockBehaviour.Properties
                .ofFullCopy(Blocks.BLACKSTONE)
                .sound(SoundType.DRIPSTONE_BLOCK)
                .mapColor(MapColor.COLOR_ORANGE)
                .lightLevel(state -> 12);

        /**
         * Light is four times the block's SATURATED value. For example, saturation 0 gives no
         * light, 2 gives 8, and 3 gives 12, matching soaked pumice.
         */
        public static final BlockBehaviour.Properties PUMICE_BRICKS = BlockBehaviour.Properties
                .ofFullCopy(Blocks.BLACKSTONE)
                .sound(SoundType.DRIPSTONE_BLOCK)
                .mapColor(MapColor.COLOR_GRAY)
                .lightLevel(state -> state.getValue(PumiceBricksBlock.SATURATED) * 4);
    }
}
