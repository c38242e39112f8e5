// Stand-in for Minecraft's Items: the vanilla items the mod and its jobs touch.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.ItemAbilities;

public class Items {
    public static final Item JACK_O_LANTERN = Blocks.JACK_O_LANTERN.asItem(), PITCHER_POD = item("pitcher_pod", new Item(new Item.Properties())),
            BUCKET = item("bucket", new Item(new Item.Properties())), IRON_AXE = item("iron_axe", new Item(new Item.Properties()) {
                // Allows only stripping, where Minecraft's axes also scrape and remove wax.
                @Override public boolean canPerformAction(ItemStack stack, String itemAbility) { return ItemAbilities.AXE_STRIP.equals(itemAbility); }
            });

    private static Item item(String name, Item item) { item.id = ResourceLocation.withDefaultNamespace(name); return item; }
}
