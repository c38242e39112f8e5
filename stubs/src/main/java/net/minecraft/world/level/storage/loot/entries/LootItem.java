// Stand-in for Minecraft's LootItem: a loot entry for one item.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.world.item.ItemLike;

public class LootItem {
    private final ItemLike item;

    private LootItem(ItemLike item) { this.item = item; }
    public static LootItem lootTableItem(ItemLike item) { return new LootItem(item); }
    /**
     * Gives JSON; Minecraft's builder gives a loot entry object.
     */
    public JsonObject build() {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", item.asItem().id.toString());
        return entry;
    }
}
