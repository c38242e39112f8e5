// Stand-in for Minecraft's PackOutput: where a pack's generated files go.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    public enum Target { DATA_PACK, RESOURCE_PACK }

    private final Path root;

    public PackOutput(Path root) { this.root = root; }
    public Path path(Target target, ResourceLocation id, String kind) {
        return root.resolve(target == Target.DATA_PACK ? "data" : "assets").resolve(id.namespace()).resolve(kind).resolve(id.path() + ".json");
    }
}
