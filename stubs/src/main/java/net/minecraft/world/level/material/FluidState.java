// Stand-in for Minecraft's FluidState: the fluid tag a block holds, or none.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public record FluidState(TagKey<Fluid> fluid) {
    public boolean is(TagKey<Fluid> tag) { return tag.equals(fluid); }
}
