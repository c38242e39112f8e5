// Stand-in for Minecraft's BlockHitResult: the clicked face.
package net.minecraft.world.phys;

import net.minecraft.core.Direction;

public class BlockHitResult {
    private final Direction direction;

    public BlockHitResult(Direction direction) { this.direction = direction; }
    public Direction getDirection() { return direction; }
}
