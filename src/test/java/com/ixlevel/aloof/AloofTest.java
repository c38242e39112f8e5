/*
 * Checks the mod as the launcher loads it: the exact block registry and item set, where its items
 * land in the natural blocks creative tab, and the asset and data files that data generation
 * writes into a temporary folder. The generation test reads each written file back through read,
 * which reparses it so that the assertions can match compact JSON text.
 */
package com.ixlevel.aloof;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.ixlevel.aloof.core.registry.*;
import com.teamabnormals.blueprint.core.util.item.CreativeModeTabContentsPopulator;
import java.nio.file.*;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AloofTest extends ModTest {
    @TempDir
    Path dir;

    @Test
    void registersNineBlocksAndNineItems() {
        List<String> blocks = List.of("loofah_crop", "loofah_gourd", "loofah_sponge", "wet_loofah_sponge", "pumice", "soaked_pumice", "smooth_pumice", "polished_pumice", "pumice_bricks");
        // The comparison is against a list, so it checks registration order as well as membership:
        // the crop comes first, the pumice bricks last, and all ids are under the aloof namespace.
        assertEquals(blocks.stream().map(name -> "aloof:" + name).toList(), Launcher.REGISTRIES.get("block").keySet().stream().map(ResourceLocation::toString).toList());
        List<String> items = Launcher.REGISTRIES.get("item").keySet().stream().map(ResourceLocation::toString).toList();
        // Nine items are the eight non-crop blocks plus the seeds. subList(1, 9) drops
        // loofah_crop, the first name, and the crop itself must have no item.
        assertEquals(9, items.size());
        assertFalse(items.contains("aloof:loofah_crop"));
        assertTrue(items.containsAll(blocks.subList(1, 9).stream().map(name -> "aloof:" + name).toList()) && items.contains("aloof:loofah_seeds"));
    }

    @Test
    void naturalBlocksTabPlacesTheModsItems() {
        List<Item> tab = CreativeModeTabContentsPopulator.buildContents(CreativeModeTabs.NATURAL_BLOCKS);
        // The seeds must sit directly after the pitcher pod, and the three loofah blocks must fill
        // the three slots right after the jack o'lantern, in that order.
        int pod = tab.indexOf(Items.PITCHER_POD), lantern = tab.indexOf(Items.JACK_O_LANTERN);
        assertSame(AloofItems.LOOFAH_SEEDS.get(), tab.get(pod + 1));
        assertEquals(List.of(AloofBlocks.LOOFAH_GOURD.asItem(), AloofBlocks.LOOFAH_SPONGE.asItem(), AloofBlocks.WET_LOOFAH_SPONGE.asItem()), tab.subList(lantern + 1, lantern + 4));
    }

    String read(String file) throws Exception {
        // Parsing the file and printing it again through Gson removes all whitespace, which is why
        // the assertions can match fragments such as "\"key\":value" exactly.
        return JsonParser.parseString(Files.readString(dir.resolve(file))).toString();
    }

    @Test
    void dataGenerationWritesTheModsResources() throws Exception {
        Launcher.generateData(dir);
        String crop = read("assets/aloof/blockstates/loofah_crop.json");
        // Splitting on the model key gives one more piece than there are keys, hence the minus
        // one. The expected 16 is eight ages (0 to 7) times two halves.
        assertEquals(16, crop.split("\"model\"").length - 1);
        // At age 5 the upper half has its own _top model, while at age 2 the upper half uses the
        // plain stage2 model.
        assertTrue(crop.contains("\"age=5,half=upper\":{\"model\":\"aloof:block/loofah_crop_stage5_top\"}"));
        assertTrue(crop.contains("\"age=2,half=upper\":{\"model\":\"aloof:block/loofah_crop_stage2\"}"));
        assertTrue(crop.contains("\"age=5,half=lower\":{\"model\":\"aloof:block/loofah_crop_stage5\"}"));
        String bricks = read("assets/aloof/blockstates/pumice_bricks.json");
        assertTrue(bricks.contains("\"saturated=0\":{\"model\":\"aloof:block/pumice_bricks\"}"));
        // Saturation 3 maps to the stage2 soaked model, so model stage numbers do not equal
        // saturation values.
        assertTrue(bricks.contains("\"saturated=3\":{\"model\":\"aloof:block/soaked_pumice_bricks_stage2\"}"));
        assertTrue(read("assets/aloof/models/item/pumice_bricks.json").contains("\"parent\":\"aloof:block/pumice_bricks\""));
        assertTrue(read("assets/aloof/models/item/loofah_gourd.json").contains("\"parent\":\"aloof:block/loofah_gourd\""));
        assertTrue(read("assets/aloof/models/item/loofah_seeds.json").contains("\"layer0\":\"aloof:item/loofah_seeds\""));
        assertTrue(read("assets/aloof/models/block/soaked_pumice.json").contains("cube_column"));

        assertEquals("{\"values\":[\"aloof:loofah_gourd\"]}", read("data/minecraft/tags/block/mineable/axe.json"));
        // A tag holding n values has n - 1 commas between them, so five pieces means five block
        // entries.
        assertEquals(5, read("data/minecraft/tags/block/needs_stone_tool.json").split(",").length);
        String smelting = read("data/aloof/recipe/loofah_sponge_from_smelting_wet_loofah_sponge.json");
        assertTrue(smelting.contains("\"ingredient\":{\"item\":\"aloof:wet_loofah_sponge\"}") && smelting.contains("\"cookingtime\":200"));
        String cutting = read("data/aloof/recipe/loofah_gourd.json");
        // The cutting recipe carries a 0.4 chance and only applies when farmersdelight is loaded.
        assertTrue(cutting.contains("\"chance\":0.4") && cutting.contains("\"neoforge:conditions\":[{\"type\":\"neoforge:mod_loaded\",\"modid\":\"farmersdelight\"}]"));
        assertTrue(read("data/aloof/loot_table/blocks/loofah_crop.json").contains("\"name\":\"aloof:loofah_seeds\""));
        assertTrue(read("data/aloof/loot_table/blocks/pumice.json").contains("\"name\":\"aloof:pumice\""));
        String remolder = read("data/aloof/remolders/loot_table/gameplay/sniffer_digging.json");
        assertTrue(remolder.contains("\"path\":\"loot_table/gameplay/sniffer_digging\"") && remolder.contains("aloof:loofah_seeds"));
    }
}
