// Stand-in for NeoForge's GatherDataEvent: the generator and the sides to generate.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final boolean server, client;

    public GatherDataEvent(DataGenerator generator, boolean server, boolean client) { this.generator = generator; this.server = server; this.client = client; }
    public DataGenerator getGenerator() { return generator; }
    /**
     * This stub gives an empty lookup, where NeoForge's holds the game's registries.
     */
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return CompletableFuture.completedFuture(new HolderLookup.Provider() {}); }
    public ExistingFileHelper getExistingFileHelper() { return new ExistingFileHelper(); }
    public boolean includeServer() { return server; }
    public boolean includeClient() { return client; }
}
