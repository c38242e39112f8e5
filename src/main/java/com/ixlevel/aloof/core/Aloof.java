/*
 * Serves as the mod entry point. The constructor attaches the block and item registers to the mod
 * event bus and subscribes three lifecycle listeners. Common setup queues compat registration and
 * sets up creative tab editors, and client setup queues client compat registration. Data gathering
 * wires generators, with server-side ones gated by includeServer and client-side ones by
 * includeClient. location builds resource locations in the mod's namespace.
 */
package com.ixlevel.aloof.core;

import com.ixlevel.aloof.core.data.client.AloofBlockStateProvider;
import com.ixlevel.aloof.core.data.client.AloofItemModelProvider;
import com.ixlevel.aloof.core.data.client.AloofSpriteSourceProvider;
import com.ixlevel.aloof.core.data.server.AloofDataRemolderProvider;
import com.ixlevel.aloof.core.data.server.AloofLootTableProvider;
import com.ixlevel.aloof.core.data.server.AloofRecipeProvider;
import com.ixlevel.aloof.core.data.server.tags.AloofBlockTagsProvider;
import com.ixlevel.aloof.core.other.AloofClientCompat;
import com.ixlevel.aloof.core.other.AloofCompat;
import com.ixlevel.aloof.core.registry.AloofBlocks;
import com.ixlevel.aloof.core.registry.AloofItems;
import com.teamabnormals.blueprint.core.util.registry.BlockSubRegistryHelper;
import com.teamabnormals.blueprint.core.util.registry.RegistryHelper;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Aloof.MOD_ID)
public class Aloof {
	public static final String MOD_ID = "aloof";
	/**
	 * Creates a Blueprint registry helper for the mod id, with a block sub-helper attached for the
	 * block registry.
	 */
	public static final RegistryHelper REGISTRY_HELPER = RegistryHelper.create(MOD_ID, helper -> helper.putSubHelper(Registries.BLOCK, new BlockSubRegistryHelper(helper)));
	public static final Logger LOGGER = LogManager.getLogger();

	public Aloof(IEventBus eventBus, ModContainer container) {
		// The deferred registers must be attached to the bus in the constructor, before
		// registration events fire, or their entries are never registered.
		AloofBlocks.BLOCKS.register(eventBus);
		AloofItems.ITEMS.register(eventBus);

		eventBus.addListener(this::commonSetup);
		eventBus.addListener(this::clientSetup);
		eventBus.addListener(this::dataSetup);
	}

	private void commonSetup(FMLCommonSetupEvent event) {
		// enqueueWork defers compat registration to the main thread, since setup listeners can run
		// in parallel across mods. The tab editor setup, by contrast, runs right away on the event
		// thread.
		event.enqueueWork(AloofCompat::registerCompat);
		AloofBlocks.setupTabEditors();
		AloofItems.setupTabEditors();
	}

	private void clientSetup(FMLClientSetupEvent event) {
		event.enqueueWork(AloofClientCompat::registerCompat);
	}

	private void dataSetup(GatherDataEvent event) {
		DataGenerator generator = event.getGenerator();
		PackOutput output = generator.getPackOutput();
		CompletableFuture<HolderLookup.Provider> provider = event.getLookupProvider();
		ExistingFileHelper helper = event.getExistingFileHelper();

		// The boolean passed to addProvider decides whether that provider runs. Tags, loot,
		// recipes and remolder data are produced only when server data is requested.
		boolean server = event.includeServer();
		AloofBlockTagsProvider blockTags = new AloofBlockTagsProvider(output, provider, helper);
		generator.addProvider(server, blockTags);
		generator.addProvider(server, new AloofLootTableProvider(output, provider));
		generator.addProvider(server, new AloofRecipeProvider(output, provider));
		generator.addProvider(server, new AloofDataRemolderProvider(output, provider));

		// Blockstate, item model and sprite source output is likewise produced only for client
		// data runs.
		boolean client = event.includeClient();
		generator.addProvider(client, new AloofBlockStateProvider(output, helper));
		generator.addProvider(client, new AloofItemModelProvider(output, helper));
		generator.addProvider(client, new AloofSpriteSourceProvider(output, provider, helper));
	}

	/**
	 * For example, location("block/pumice_bricks") yields aloof:block/pumice_bricks.
	 */
	public static ResourceLocation location(String key) {
		return ResourceLocation.fromNamespaceAndPath(MOD_ID, key);
	}
}
