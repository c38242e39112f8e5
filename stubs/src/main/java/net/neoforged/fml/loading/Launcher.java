// Stand-in for the NeoForge/FML loader: builds the mod bus, constructs the mod, posts registration and setup, builds the creative tab; with "data DIR" runs data generation.
package net.neoforged.fml.loading;

import com.teamabnormals.blueprint.core.util.item.CreativeModeTabContentsPopulator;
import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Launcher {
    public static final Map<String, Map<ResourceLocation, Object>> REGISTRIES = new LinkedHashMap<>();
    private static IEventBus modBus;

    public static synchronized IEventBus load(String modClass) throws ReflectiveOperationException {
        if (modBus != null) return modBus;
        IEventBus bus = BusBuilder.builder().build();
        Class.forName(modClass).getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, new ModContainer());
        // This stub posts a RegisterEvent for only the block and item registries, where NeoForge
        // posts one for every registry.
        for (String registry : List.of(Registries.BLOCK, Registries.ITEM)) REGISTRIES.put(registry, bus.post(new RegisterEvent(registry)).entries);
        for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) bus.post(setup).work.forEach(Runnable::run);
        return modBus = bus;
    }

    public static void generateData(Path dir) throws IOException {
        DataGenerator generator = new DataGenerator(new PackOutput(dir));
        modBus.post(new GatherDataEvent(generator, true, true));
        generator.run();
    }

    public static void main(String[] args) throws Exception {
        load(args[0]);
        REGISTRIES.forEach((registry, entries) -> entries.keySet().forEach(id -> System.out.println(registry + " " + id)));
        System.out.println(CreativeModeTabs.NATURAL_BLOCKS + ": " + CreativeModeTabContentsPopulator.buildContents(CreativeModeTabs.NATURAL_BLOCKS));
        if (args.length == 3 && args[1].equals("data")) generateData(Path.of(args[2]));
    }
}
