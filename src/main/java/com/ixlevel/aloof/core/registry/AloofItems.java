/*
 * Registers the mod's standalone items on the shared item sub-helper and lists them in a creative
 * tab. Loofah seeds are the item form of the crop block, which AloofBlocks registers without its
 * own item.
 */
package com.ixlevel.aloof.core.registry;

import com.ixlevel.aloof.core.Aloof;
import com.teamabnormals.blueprint.core.util.item.CreativeModeTabContentsPopulator;
import com.teamabnormals.blueprint.core.util.registry.ItemSubRegistryHelper;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredItem;

public class AloofItems {

    public static final ItemSubRegistryHelper ITEMS = Aloof.REGISTRY_HELPER.getItemSubHelper();

    /**
     * ItemNameBlockItem places the loofah crop but keeps its own item name. The crop handle is
     * only read inside the supplier, after the block has registered.
     */
    public static final DeferredItem<Item> LOOFAH_SEEDS = ITEMS.createItem("loofah_seeds",
            () -> new ItemNameBlockItem(AloofBlocks.LOOFAH_CROP.get(), new Item.Properties()));

    public static void setupTabEditors() {
        // Places the seeds directly after the pitcher pod in the Natural Blocks tab.
        CreativeModeTabContentsPopulator.mod("aloof").tab(CreativeModeTabs.NATURAL_BLOCKS).addItemsAfter(Ingredient.of(Items.PITCHER_POD), LOOFAH_SEEDS);
    }
}
