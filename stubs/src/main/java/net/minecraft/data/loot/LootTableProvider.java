// Stand-in for Minecraft's LootTableProvider: writes the tables of its sub-providers.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;

public class LootTableProvider implements DataProvider {
    public record SubProviderEntry(Function<HolderLookup.Provider, ? extends BlockLootSubProvider> provider) {}

    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> lookup;

    public LootTableProvider(PackOutput output, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> lookup) {
        this.output = output; this.subProviders = subProviders; this.lookup = lookup;
    }
    /**
     * Saves the tables with no validation, unlike Minecraft, which checks each table and fails the
     * run when a problem is found.
     */
    @Override public void run() throws IOException {
        Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) entry.provider().apply(lookup.join()).generate(tables::put);
        for (Map.Entry<ResourceLocation, JsonObject> table : tables.entrySet()) DataProvider.save(output.path(PackOutput.Target.DATA_PACK, table.getKey(), "loot_table"), table.getValue());
    }
}
