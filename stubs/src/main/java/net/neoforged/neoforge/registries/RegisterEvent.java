// Stand-in for NeoForge's RegisterEvent: posted once a registry, it collects what is registered to it.
package net.neoforged.neoforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    public final String registry;
    public final Map<ResourceLocation, Object> entries = new LinkedHashMap<>();

    public RegisterEvent(String registry) { this.registry = registry; }
}
