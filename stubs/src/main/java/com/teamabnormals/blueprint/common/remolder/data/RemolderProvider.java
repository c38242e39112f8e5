// Stand-in for Blueprint's RemolderProvider: writes each named entry, the path it targets and its remolder.
package com.teamabnormals.blueprint.common.remolder.data;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;

public abstract class RemolderProvider implements DataProvider {
    public record Entry(JsonObject json) {
        public Entry path(String path) { json.addProperty("path", path); return this; }
        public Entry remolder(JsonObject remolder) { json.add("remolder", remolder); return this; }
    }

    private final String modId;
    private final PackOutput.Target target;
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookup;
    private final Map<String, JsonObject> entries = new LinkedHashMap<>();

    public RemolderProvider(String modId, PackOutput.Target target, PackOutput output, CompletableFuture<HolderLookup.Provider> lookup) {
        this.modId = modId; this.target = target; this.output = output; this.lookup = lookup;
    }
    protected abstract void registerEntries(HolderLookup.Provider provider);
    protected Entry entry(String name) { return new Entry(entries.computeIfAbsent(name, key -> new JsonObject())); }
    @Override public void run() throws IOException {
        registerEntries(lookup.join());
        for (Map.Entry<String, JsonObject> entry : entries.entrySet()) DataProvider.save(output.path(target, ResourceLocation.fromNamespaceAndPath(modId, entry.getKey()), "remolders"), entry.getValue());
    }
}
