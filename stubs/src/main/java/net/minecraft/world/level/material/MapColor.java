// Stand-in for Minecraft's MapColor.
package net.minecraft.world.level.material;

public enum MapColor { COLOR_CYAN, COLOR_LIGHT_GREEN, TERRACOTTA_YELLOW, COLOR_GRAY, COLOR_ORANGE }
