// Stand-in for Blueprint's RemolderTypes: a sequence of remolders, as JSON.
package com.teamabnormals.blueprint.common.remolder;

import com.google.gson.*;

public class RemolderTypes {
    public static JsonObject sequence(JsonObject... remolders) {
        JsonObject json = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject remolder : remolders) list.add(remolder);
        json.addProperty("type", "sequence");
        json.add("remolders", list);
        return json;
    }
}
