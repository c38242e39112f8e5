// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Item implements ItemLike {
    public ResourceLocation id;

    /**
     * Ignores properties, unlike Minecraft's Item, which reads them.
     */
    public Item(Properties properties) {}
    public boolean canPerformAction(ItemStack stack, String itemAbility) { return false; }
    @Override public Item asItem() { return this; }
    @Override public String toString() { return String.valueOf(id); }

    public static class Properties {
    }
}
