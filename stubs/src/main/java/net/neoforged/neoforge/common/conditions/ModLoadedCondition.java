// Stand-in for NeoForge's ModLoadedCondition: loads a recipe only when a mod is there.
package net.neoforged.neoforge.common.conditions;

import com.google.gson.JsonObject;

public record ModLoadedCondition(String modid) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "neoforge:mod_loaded");
        json.addProperty("modid", modid);
        return json;
    }
}
