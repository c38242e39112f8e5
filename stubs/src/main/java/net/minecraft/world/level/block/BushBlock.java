// Stand-in for Minecraft's BushBlock.
package net.minecraft.world.level.block;

public abstract class BushBlock extends Block {
    protected BushBlock(Properties properties) { super(properties); }
}
