// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent SPONGE_ABSORB = sound("block.sponge.absorb"), BUCKET_FILL_LAVA = sound("item.bucket.fill_lava"), AXE_STRIP = sound("item.axe.strip");

    private static SoundEvent sound(String name) { return new SoundEvent(ResourceLocation.withDefaultNamespace(name)); }
}
