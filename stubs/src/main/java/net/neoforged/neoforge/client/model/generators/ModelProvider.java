// Stand-in for NeoForge's model providers: the models of one folder (block or item), written as JSON.
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;

public class ModelProvider {
    private final PackOutput output;
    private final String modId, folder;
    private final Map<ResourceLocation, ModelFile> models = new LinkedHashMap<>();

    public ModelProvider(PackOutput output, String modId, String folder) { this.output = output; this.modId = modId; this.folder = folder; }
    public ModelFile withParent(String name, String parent) {
        ResourceLocation id = ResourceLocation.parse(name, modId);
        ModelFile model = new ModelFile(id.path().contains("/") ? id : new ResourceLocation(id.namespace(), folder + "/" + id.path()));
        model.json.addProperty("parent", parent);
        // In this stub, a second model under the same id replaces the first, where NeoForge's
        // provider hands back the one already made.
        models.put(model.location, model);
        return model;
    }
    public ModelFile cross(String name, ResourceLocation cross) { return withParent(name, "minecraft:block/cross").texture("cross", cross); }
    public ModelFile cubeAll(String name, ResourceLocation all) { return withParent(name, "minecraft:block/cube_all").texture("all", all); }
    public ModelFile cubeColumn(String name, ResourceLocation side, ResourceLocation end) { return withParent(name, "minecraft:block/cube_column").texture("side", side).texture("end", end); }
    public ModelFile cubeBottomTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withParent(name, "minecraft:block/cube_bottom_top").texture("side", side).texture("bottom", bottom).texture("top", top);
    }
    public ModelFile cube(String name, ResourceLocation down, ResourceLocation up, ResourceLocation north, ResourceLocation south, ResourceLocation east, ResourceLocation west) {
        return withParent(name, "minecraft:block/cube").texture("down", down).texture("up", up).texture("north", north).texture("south", south).texture("east", east).texture("west", west);
    }
    public void save() throws IOException { for (ModelFile model : models.values()) DataProvider.save(output.path(PackOutput.Target.RESOURCE_PACK, model.location, "models"), model.json); }
}
