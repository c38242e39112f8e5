// Stand-in for NeoForge's BlockTagsProvider: writes each block tag the provider fills.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider implements DataProvider {
    public record TagAppender(List<Block> blocks) {
        public TagAppender add(Block... added) { blocks.addAll(List.of(added)); return this; }
    }

    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookup;
    private final Map<TagKey<Block>, List<Block>> tags = new LinkedHashMap<>();

    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, String modId, ExistingFileHelper helper) { this.output = output; this.lookup = lookup; }
    protected abstract void addTags(HolderLookup.Provider provider);
    protected TagAppender tag(TagKey<Block> tag) { return new TagAppender(tags.computeIfAbsent(tag, key -> new ArrayList<>())); }
    /**
     * Writes every tag without checking that its entries exist, unlike Minecraft's tags provider,
     * which fails on missing references; modId and helper are ignored too.
     */
    @Override public void run() throws IOException {
        addTags(lookup.join());
        for (Map.Entry<TagKey<Block>, List<Block>> tag : tags.entrySet()) {
            JsonObject json = new JsonObject();
            JsonArray values = new JsonArray();
            tag.getValue().forEach(block -> values.add(block.id.toString()));
            json.add("values", values);
            DataProvider.save(output.path(PackOutput.Target.DATA_PACK, tag.getKey().location(), "tags/block"), json);
        }
    }
}
