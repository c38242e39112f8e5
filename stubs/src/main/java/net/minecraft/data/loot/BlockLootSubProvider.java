// Stand-in for Minecraft's BlockLootSubProvider: one loot table a block.
package net.minecraft.data.loot;

import com.google.gson.*;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public abstract class BlockLootSubProvider {
    private final Map<Block, JsonObject> tables = new LinkedHashMap<>();

    protected BlockLootSubProvider(HolderLookup.Provider provider) {}
    protected abstract void generate();
    protected void dropSelf(Block block) { dropOther(block, block); }
    protected void dropOther(Block block, ItemLike drop) {
        JsonObject table = new JsonObject(), pool = new JsonObject(), condition = new JsonObject();
        JsonArray pools = new JsonArray(), entries = new JsonArray(), conditions = new JsonArray();
        condition.addProperty("condition", "minecraft:survives_explosion");
        conditions.add(condition);
        entries.add(LootItem.lootTableItem(drop).build());
        pool.addProperty("rolls", 1);
        pool.add("entries", entries);
        pool.add("conditions", conditions);
        pools.add(pool);
        table.addProperty("type", "minecraft:block");
        table.add("pools", pools);
        tables.put(block, table);
    }
    /**
     * Writes only the tables that generate() made; Minecraft instead walks the known blocks and
     * throws when one has no table, a check this stub leaves out.
     */
    public void generate(BiConsumer<ResourceLocation, JsonObject> output) {
        generate();
        tables.forEach((block, table) -> output.accept(ResourceLocation.fromNamespaceAndPath(block.id.namespace(), "blocks/" + block.id.path()), table));
    }
}
