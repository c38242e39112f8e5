/*
 * Generates client blockstate and model files for the mod's blocks. registerStatesAndModels visits
 * each block once. Plain cubes and columns go through Blueprint helpers, the two-block loofah
 * gourd and crop get a model per half and state, and pumice bricks get one model per saturation
 * level. Texture paths are built from fixed names under aloof:block/, so the matching textures
 * must exist under those names.
 */
package com.ixlevel.aloof.core.data.client;

import com.ixlevel.aloof.common.block.PumiceBricksBlock;
import com.ixlevel.aloof.core.Aloof;
import com.ixlevel.aloof.core.registry.AloofBlocks;
import com.teamabnormals.blueprint.core.data.client.BlueprintBlockStateProvider;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class AloofBlockStateProvider extends BlueprintBlockStateProvider {

    public AloofBlockStateProvider(PackOutput output, ExistingFileHelper helper) {
        super(output, Aloof.MOD_ID, helper);
    }

    @Override
    protected void registerStatesAndModels() {

        this.loofahGourdBlock(AloofBlocks.LOOFAH_GOURD);

        // These three pumice variants use the base provider's single-block helper.
        for (DeferredBlock<?> pumiceBlock : new DeferredBlock[]{AloofBlocks.PUMICE, AloofBlocks.SMOOTH_PUMICE, AloofBlocks.POLISHED_PUMICE}) {
            this.block(pumiceBlock);
        }

        for (DeferredBlock<?> cubeColumnBlock : new DeferredBlock[]{AloofBlocks.LOOFAH_SPONGE, AloofBlocks.WET_LOOFAH_SPONGE, AloofBlocks.SOAKED_PUMICE}) {
            // The loofah sponges and soaked pumice use the base provider's column helper.
            this.cubeColumnBlock(cubeColumnBlock);
        }

        this.loofahCropBlock(AloofBlocks.LOOFAH_CROP);

        this.pumiceBrickBlock(AloofBlocks.PUMICE_BRICKS);

    }

    //======CROP======//

    private void loofahCropBlock(DeferredBlock<?> loofahObject) {
        Block loofah = loofahObject.get();
        this.getVariantBuilder(loofah).forAllStates(state -> {
            // DOUBLE_BLOCK_HALF splits the crop into a lower and an upper block, and each half
            // gets its own model.
            boolean upper = state.getValue(BlockStateProperties.DOUBLE_BLOCK_HALF) == DoubleBlockHalf.UPPER;
            int age = state.getValue(BlockStateProperties.AGE_7);
            // Only the upper half past age 3 uses the _top model. Every other state, including an
            // upper half at age 3 or below, uses the plain stage model: upper at age 5 gives
            // loofah_crop_stage5_top, while upper at age 2 gives loofah_crop_stage2.
            return ConfiguredModel.builder().modelFile((upper && age > 3) ? this.loofahCropModel(age, true) : this.loofahCropModel(age, false)).build();
        });
    }

    private ModelFile loofahCropModel(int stage, boolean top) {
        // Each cross model shares its name with its texture, e.g. stage 4 with top set gives model
        // and texture loofah_crop_stage4_top.
        return top ? this.models().cross(Aloof.MOD_ID + ":loofah_crop_stage" + stage + "_top", Aloof.location("block/loofah_crop_stage" + stage + "_top")) :
                this.models().cross(Aloof.MOD_ID + ":loofah_crop_stage" + stage, Aloof.location("block/loofah_crop_stage" + stage));
    }

    //======NORMAL BLOCK======//

    private void loofahGourdBlock(DeferredBlock<?> loofahObject) {
        Block loofah = loofahObject.get();
        // The base model shows the outer side texture on every side and is used only for the item.
        // The two half models below put the inside texture on the face where the halves meet.
        ModelFile base = this.models().cubeBottomTop(this.name(loofah), Aloof.location("block/loofah_gourd_side"), Aloof.location("block/loofah_gourd_bottom"), Aloof.location("block/loofah_gourd_top"));
        // The "top" and "bottom" suffixes are appended directly to the block's model name, with no
        // separator.
        ModelFile top = this.models().cubeBottomTop(this.name(loofah) + "top", Aloof.location("block/loofah_gourd_side_top"), Aloof.location("block/loofah_gourd_inside"), Aloof.location("block/loofah_gourd_top"));
        ModelFile bottom = this.models().cubeBottomTop(this.name(loofah) + "bottom", Aloof.location("block/loofah_gourd_side_bottom"), Aloof.location("block/loofah_gourd_bottom"), Aloof.location("block/loofah_gourd_inside"));

        this.getVariantBuilder(loofah).forAllStates(state -> {
            boolean upper = state.getValue(BlockStateProperties.DOUBLE_BLOCK_HALF) == DoubleBlockHalf.UPPER;
            // The variant shown depends only on the half, so every other property shares these two
            // models.
            return ConfiguredModel.builder().modelFile(upper ? top : bottom).build();
        });
        this.simpleBlockItem(loofah, base);
    }

    private void craftingTable(DeferredBlock<Block> registryObject) {
        Block block = registryObject.get();
        ResourceLocation texture = this.suffix(this.blockTexture(block), "_");
        // The texture base is the block texture plus "_", with bottom, top, front and side
        // appended. Argument order is down, up, north, south, east, west, so front covers north
        // and south, side covers east and west, and front also serves as the particle texture.
        this.simpleBlock(registryObject.get(), this.models().cube(this.name(block), this.suffix(texture, "bottom"), this.suffix(texture, "top"), this.suffix(texture, "front"), this.suffix(texture, "front"), this.suffix(texture, "side"), this.suffix(texture, "side")).texture("particle", this.suffix(texture, "front")));
        this.blockItem(block);
    }

    //======PUMICE BRICKS======//

    private void pumiceBrickBlock(DeferredBlock<?> blockObject) {
        Block block = blockObject.get();
        // Soaked stage numbers run one below the saturation value, so three soaked models cover
        // levels 1 to 3.
        ModelFile base = this.pumiceBrickModel(0, false);
        ModelFile soaked0 = this.pumiceBrickModel(0, true);
        ModelFile soaked1 = this.pumiceBrickModel(1, true);
        ModelFile soaked2 = this.pumiceBrickModel(2, true);

        this.getVariantBuilder(block).forAllStates(state -> {
            int saturated = state.getValue(PumiceBricksBlock.SATURATED);
            // The mapping is 1 to stage0, 2 to stage1 and 3 to stage2; level 0 falls to the dry
            // base model.
            ModelFile model = switch (saturated) {
                case 1 -> soaked0;
                case 2 -> soaked1;
                case 3 -> soaked2;
                default -> base;
            };
            return ConfiguredModel.builder().modelFile(model).build();
        });

        // The item always shows the dry bricks, whatever state is placed.
        this.simpleBlockItem(block, base);
    }

    private ModelFile pumiceBrickModel(int stage, boolean soaked) {
        // When soaked is false, the stage is ignored and the same pumice_bricks model is returned.
        return soaked ? this.models().cubeAll(Aloof.MOD_ID + ":soaked_pumice_bricks_stage" + stage, Aloof.location("block/" + "soaked_pumice_bricks_stage" + stage)) :
                this.models().cubeAll(Aloof.MOD_ID + ":pumice_bricks", Aloof.location("block/pumice_bricks"));
    }

}
