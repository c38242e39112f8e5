package com.ixlevel.aloof;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixlevel.aloof.core.registry.AloofBlocks;
import com.ixlevel.aloof.core.registry.AloofItems;
import com.teamabnormals.blueprint.core.util.item.CreativeModeTabContentsPopulator;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AloofTest {
    @BeforeAll
    static void load() throws Exception {
        Launcher.load("com.ixlevel.aloof.core.Aloof");
    }

    @Test
    void registersNineBlocksAndNineItems() {
        List<String> blocks = List.of("loofah_crop", "loofah_gourd", "loofah_sponge", "wet_loofah_sponge", "pumice", "soaked_pumice", "smooth_pumice", "polished_pumice", "pumice_bricks");
        assertEquals(blocks.stream().map(name -> ResourceLocation.fromNamespaceAndPath("aloof", name)).toList(), List.copyOf(Launcher.REGISTRIES.get("block").keySet()));
        List<String> items = Launcher.REGISTRIES.get("item").keySet().stream().map(ResourceLocation::toString).toList();
        assertEquals(9, items.size());
        assertFalse(items.contains("aloof:loofah_crop"));
        assertTrue(items.containsAll(List.of("aloof:loofah_seeds", "aloof:loofah_gourd", "aloof:pumice_bricks")));
        assertSame(AloofItems.LOOFAH_SEEDS.get(), Launcher.REGISTRIES.get("item").get(ResourceLocation.fromNamespaceAndPath("aloof", "loofah_seeds")));
    }

    @Test
    void naturalBlocksTabPlacesTheModsItems() {
        List<Item> tab = CreativeModeTabContentsPopulator.buildContents(CreativeModeTabs.NATURAL_BLOCKS);
        int pod = tab.indexOf(Items.PITCHER_POD), lantern = tab.indexOf(Items.JACK_O_LANTERN);
        assertSame(AloofItems.LOOFAH_SEEDS.get(), tab.get(pod + 1));
        assertEquals(List.of(AloofBlocks.LOOFAH_GOURD.asItem(), AloofBlocks.LOOFAH_SPONGE.asItem(), AloofBlocks.WET_LOOFAH_SPONGE.asItem()), tab.subList(lantern + 1, lantern + 4));
    }

    private static JsonObject read(Path dir, String file) throws Exception {
        return JsonParser.parseString(Files.readString(dir.resolve(file))).getAsJsonObject();
    }

    @Test
    void dataGenerationWritesTheModsResources(@TempDir Path dir) throws Exception {
        Launcher.generateData(dir);
        JsonObject crop = read(dir, "assets/aloof/blockstates/loofah_crop.json").getAsJsonObject("variants");
        assertEquals(16, crop.size());
        assertEquals("aloof:block/loofah_crop_stage5_top", crop.getAsJsonObject("age=5,half=upper").get("model").getAsString());
        assertEquals("aloof:block/loofah_crop_stage2", crop.getAsJsonObject("age=2,half=upper").get("model").getAsString());
        assertEquals("aloof:block/loofah_crop_stage5", crop.getAsJsonObject("age=5,half=lower").get("model").getAsString());

        JsonObject bricks = read(dir, "assets/aloof/blockstates/pumice_bricks.json").getAsJsonObject("variants");
        assertEquals("aloof:block/pumice_bricks", bricks.getAsJsonObject("saturated=0").get("model").getAsString());
        assertEquals("aloof:block/soaked_pumice_bricks_stage2", bricks.getAsJsonObject("saturated=3").get("model").getAsString());
        assertEquals("aloof:block/pumice_bricks", read(dir, "assets/aloof/models/item/pumice_bricks.json").get("parent").getAsString());
        assertEquals("aloof:block/loofah_gourd", read(dir, "assets/aloof/models/item/loofah_gourd.json").get("parent").getAsString());
        assertEquals("aloof:item/loofah_seeds", read(dir, "assets/aloof/models/item/loofah_seeds.json").getAsJsonObject("textures").get("layer0").getAsString());
        assertEquals("minecraft:block/cube_column", read(dir, "assets/aloof/models/block/soaked_pumice.json").get("parent").getAsString());

        assertEquals("[\"aloof:loofah_gourd\"]", read(dir, "data/minecraft/tags/block/mineable/axe.json").get("values").toString());
        assertEquals(5, read(dir, "data/minecraft/tags/block/needs_stone_tool.json").getAsJsonArray("values").size());

        JsonObject smelting = read(dir, "data/aloof/recipe/loofah_sponge_from_smelting_wet_loofah_sponge.json");
        assertEquals("aloof:wet_loofah_sponge", smelting.getAsJsonObject("ingredient").get("item").getAsString());
        assertEquals(200, smelting.get("cookingtime").getAsInt());
        JsonObject cutting = read(dir, "data/aloof/recipe/loofah_gourd.json");
        assertEquals("farmersdelight", cutting.getAsJsonArray("neoforge:conditions").get(0).getAsJsonObject().get("modid").getAsString());
        assertEquals(0.4, cutting.getAsJsonArray("result").get(1).getAsJsonObject().get("chance").getAsDouble(), 1e-6);

        assertTrue(read(dir, "data/aloof/loot_table/blocks/loofah_crop.json").toString().contains("\"name\":\"aloof:loofah_seeds\""));
        assertTrue(read(dir, "data/aloof/loot_table/blocks/pumice.json").toString().contains("\"name\":\"aloof:pumice\""));
        JsonObject remolder = read(dir, "data/aloof/remolders/loot_table/gameplay/sniffer_digging.json");
        assertEquals("loot_table/gameplay/sniffer_digging", remolder.get("path").getAsString());
        assertTrue(remolder.toString().contains("aloof:loofah_seeds"));
    }
}
