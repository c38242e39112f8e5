// Stand-in for Minecraft's Fluid: only a type for fluid tags.
package net.minecraft.world.level.material;

public class Fluid {
}
