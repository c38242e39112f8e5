// Stand-in for Blueprint's LootRemolders: adds an entry to a pool of a loot table, as JSON.
package com.teamabnormals.blueprint.common.remolder.util;

import com.google.gson.JsonObject;

public class LootRemolders {
    public static JsonObject addEntry(int pool, JsonObject entry) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "add_entry");
        json.addProperty("pool", pool);
        json.add("entry", entry);
        return json;
    }
}
