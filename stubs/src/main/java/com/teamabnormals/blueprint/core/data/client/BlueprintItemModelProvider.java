// Stand-in for Blueprint's item model provider (with NeoForge's ItemModelProvider under it).
package com.teamabnormals.blueprint.core.data.client;

import java.io.IOException;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.client.model.generators.*;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlueprintItemModelProvider implements DataProvider {
    private final ModelProvider models;

    /**
     * The helper is ignored here, so textures go unchecked, unlike NeoForge's provider.
     */
    public BlueprintItemModelProvider(PackOutput output, String modId, ExistingFileHelper helper) { models = new ModelProvider(output, modId, "item"); }
    protected abstract void registerModels();
    @Override public void run() throws IOException {
        registerModels();
        models.save();
    }
    public ModelFile basicItem(Item item) {
        return models.withParent(item.id.toString(), "minecraft:item/generated").texture("layer0", new ResourceLocation(item.id.namespace(), "item/" + item.id.path()));
    }
}
