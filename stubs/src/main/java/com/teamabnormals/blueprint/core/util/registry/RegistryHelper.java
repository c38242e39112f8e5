// Stand-in for Blueprint's RegistryHelper: a mod's sub-helpers by registry.
package com.teamabnormals.blueprint.core.util.registry;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.registries.Registries;

public class RegistryHelper {
    private final String modId;
    private final Map<String, AbstractSubRegistryHelper<?>> subHelpers = new HashMap<>();

    public RegistryHelper(String modId) { this.modId = modId; putSubHelper(Registries.ITEM, new ItemSubRegistryHelper(this)); }
    public static RegistryHelper create(String modId, Consumer<RegistryHelper> consumer) {
        RegistryHelper helper = new RegistryHelper(modId);
        consumer.accept(helper);
        return helper;
    }
    public String getModId() { return modId; }
    public void putSubHelper(String registry, AbstractSubRegistryHelper<?> subHelper) { subHelpers.put(registry, subHelper); }
    public BlockSubRegistryHelper getBlockSubHelper() { return (BlockSubRegistryHelper) subHelpers.get(Registries.BLOCK); }
    public ItemSubRegistryHelper getItemSubHelper() { return (ItemSubRegistryHelper) subHelpers.get(Registries.ITEM); }
}
