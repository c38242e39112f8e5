// Stand-in for NeoForge's ModelFile: a model's id and its JSON.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public class ModelFile {
    public final ResourceLocation location;
    public final JsonObject json = new JsonObject();

    public ModelFile(ResourceLocation location) { this.location = location; }
    public ModelFile texture(String key, ResourceLocation texture) {
        if (!json.has("textures")) json.add("textures", new JsonObject());
        json.getAsJsonObject("textures").addProperty(key, texture.toString());
        return this;
    }
}
