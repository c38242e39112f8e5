// Stand-in for NeoForge's DeferredHolder: an id and the value made when the register event comes.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    public final ResourceLocation id;
    private final Supplier<? extends T> factory;
    private T value;

    public DeferredHolder(ResourceLocation id, Supplier<? extends T> factory) { this.id = id; this.factory = factory; }
    @Override public T get() {
        if (value == null) throw new IllegalStateException(id + " is not registered yet");
        return value;
    }
    public T register() {
        // NeoForge's holder looks its value up in the registry; this stub calls the factory.
        value = factory.get();
        if (value instanceof Block block) block.id = id;
        if (value instanceof Item item) item.id = id;
        return value;
    }
}
