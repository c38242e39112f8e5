// Stand-in for Blueprint's BlockSubRegistryHelper: blocks, with a block item unless asked not to.
package com.teamabnormals.blueprint.core.util.registry;

import java.util.function.Supplier;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;

public class BlockSubRegistryHelper extends AbstractSubRegistryHelper<Block> {
    public BlockSubRegistryHelper(RegistryHelper parent) { super(parent, Registries.BLOCK); }
    public <B extends Block> DeferredBlock<B> createBlockNoItem(String name, Supplier<? extends B> supplier) { return add(new DeferredBlock<>(id(name), supplier)); }
    public <B extends Block> DeferredBlock<B> createBlock(String name, Supplier<? extends B> supplier) {
        DeferredBlock<B> block = createBlockNoItem(name, supplier);
        parent.getItemSubHelper().createItem(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }
}
