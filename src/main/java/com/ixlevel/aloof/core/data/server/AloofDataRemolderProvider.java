/*
 * Builds data-pack remolder entries for the aloof namespace that patch vanilla data at load time.
 * The one entry adds loofah seeds to the sniffer digging loot table through the inherited entry
 * builder.
 */
package com.ixlevel.aloof.core.data.server;

import com.ixlevel.aloof.core.registry.AloofItems;
import com.teamabnormals.blueprint.common.remolder.RemolderTypes;
import com.teamabnormals.blueprint.common.remolder.data.RemolderProvider;
import com.teamabnormals.blueprint.common.remolder.util.LootRemolders;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public class AloofDataRemolderProvider extends RemolderProvider {

    public AloofDataRemolderProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider) {
        super("aloof", PackOutput.Target.DATA_PACK, output, provider);
    }

    // Adds loofah seeds to the sniffer digging loot table
    @Override
    protected void registerEntries(HolderLookup.Provider provider) {
        // The same string is passed as both the entry's name and the target path, so the entry is
        // named after the vanilla file it patches.
        String sniffer_digging = "loot_table/gameplay/sniffer_digging";
        // The loot item is built eagerly here, so AloofItems.LOOFAH_SEEDS must already resolve
        // when data generation runs.
        this.entry(sniffer_digging).path(sniffer_digging).remolder(RemolderTypes.sequence(
                LootRemolders.addEntry(0, LootItem.lootTableItem(AloofItems.LOOFAH_SEEDS).build())
        ));
    }
}
