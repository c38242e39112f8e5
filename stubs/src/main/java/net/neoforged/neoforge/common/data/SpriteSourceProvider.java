// Stand-in for NeoForge's SpriteSourceProvider: no atlas gets sources here, so it writes nothing.
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;

public abstract class SpriteSourceProvider implements DataProvider {
    public SpriteSourceProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, String modId, ExistingFileHelper helper) {}
    protected abstract void gather();
    @Override public void run() { gather(); }
}
