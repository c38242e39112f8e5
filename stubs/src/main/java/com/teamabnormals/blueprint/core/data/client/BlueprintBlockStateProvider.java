// Stand-in for Blueprint's block state provider (with NeoForge's BlockStateProvider under it): block states, block models and block item models.
package com.teamabnormals.blueprint.core.data.client;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import java.util.function.Function;
import java.util.stream.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.neoforge.client.model.generators.*;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public abstract class BlueprintBlockStateProvider implements DataProvider {
    public class VariantBuilder {
        private final Block block;

        private VariantBuilder(Block block) { this.block = block; }
        public void forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
            List<Property<?>> properties = block.getStateDefinition().properties;
            List<BlockState> all = List.of(block.defaultBlockState());
            for (Property<?> property : properties) all = all.stream().flatMap(state -> withEach(state, property)).toList();
            JsonObject variants = new JsonObject();
            for (BlockState state : all) {
                String key = properties.stream().map(p -> p.name + "=" + Property.valueName(state.values.get(p))).collect(Collectors.joining(","));
                // Only the model of the first ConfiguredModel is written, unlike NeoForge, which
                // writes every model the mapper returns, with rotations and weight.
                variants.add(key, model(mapper.apply(state)[0].model));
            }
            states.put(block, variants);
        }
    }

    private final PackOutput output;
    private final ModelProvider blockModels, itemModels;
    private final Map<Block, JsonObject> states = new LinkedHashMap<>();

    /**
     * The helper is ignored in this stub, so textures are never checked, unlike NeoForge, whose
     * model builders reject textures the helper cannot find.
     */
    public BlueprintBlockStateProvider(PackOutput output, String modId, ExistingFileHelper helper) {
        this.output = output;
        blockModels = new ModelProvider(output, modId, "block");
        itemModels = new ModelProvider(output, modId, "item");
    }
    protected abstract void registerStatesAndModels();
    @Override public void run() throws IOException {
        registerStatesAndModels();
        for (Map.Entry<Block, JsonObject> state : states.entrySet()) {
            JsonObject json = new JsonObject();
            json.add("variants", state.getValue());
            DataProvider.save(output.path(PackOutput.Target.RESOURCE_PACK, state.getKey().id, "blockstates"), json);
        }
        blockModels.save();
        itemModels.save();
    }
    private static <T extends Comparable<T>> Stream<BlockState> withEach(BlockState state, Property<T> property) { return property.values.stream().map(value -> state.setValue(property, value)); }
    private static JsonObject model(ModelFile model) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.location.toString());
        return json;
    }
    public ModelProvider models() { return blockModels; }
    public VariantBuilder getVariantBuilder(Block block) { return new VariantBuilder(block); }
    public String name(Block block) { return block.id.path(); }
    public ResourceLocation blockTexture(Block block) { return new ResourceLocation(block.id.namespace(), "block/" + block.id.path()); }
    public ResourceLocation suffix(ResourceLocation id, String suffix) { return new ResourceLocation(id.namespace(), id.path() + suffix); }
    public void simpleBlock(Block block, ModelFile model) {
        JsonObject variants = new JsonObject();
        variants.add("", model(model));
        states.put(block, variants);
    }
    public void simpleBlockItem(Block block, ModelFile model) { itemModels.withParent(name(block), model.location.toString()); }
    public void blockItem(Block block) { simpleBlockItem(block, new ModelFile(blockTexture(block))); }
    public void block(DeferredBlock<?> block) {
        simpleBlock(block.get(), blockModels.cubeAll(name(block.get()), blockTexture(block.get())));
        blockItem(block.get());
    }
    public void cubeColumnBlock(DeferredBlock<?> block) {
        ResourceLocation texture = blockTexture(block.get());
        simpleBlock(block.get(), blockModels.cubeColumn(name(block.get()), suffix(texture, "_side"), suffix(texture, "_top")));
        blockItem(block.get());
    }
}
