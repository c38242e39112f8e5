// Stand-in for Blueprint's ItemSubRegistryHelper.
package com.teamabnormals.blueprint.core.util.registry;

import java.util.function.Supplier;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;

public class ItemSubRegistryHelper extends AbstractSubRegistryHelper<Item> {
    public ItemSubRegistryHelper(RegistryHelper parent) { super(parent, Registries.ITEM); }
    public <I extends Item> DeferredItem<I> createItem(String name, Supplier<? extends I> supplier) { return add(new DeferredItem<>(id(name), supplier)); }
}
