// Stand-in for Minecraft's Entity: the way it faces.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;

public class Entity {
    public Direction facing = Direction.NORTH;

    public Direction getDirection() { return facing; }
}
