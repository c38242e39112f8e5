// Stand-in for Blueprint's AbstractSubRegistryHelper: fills its holders when the register event for its registry comes.
package com.teamabnormals.blueprint.core.util.registry;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.*;

public abstract class AbstractSubRegistryHelper<T> {
    protected final RegistryHelper parent;
    private final String registry;
    private final List<DeferredHolder<T, ?>> holders = new ArrayList<>();

    protected AbstractSubRegistryHelper(RegistryHelper parent, String registry) { this.parent = parent; this.registry = registry; }
    protected <H extends DeferredHolder<T, ?>> H add(H holder) { holders.add(holder); return holder; }
    protected ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath(parent.getModId(), name); }
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> { if (event.registry.equals(registry)) holders.forEach(holder -> event.entries.put(holder.id, holder.register())); });
    }
}
