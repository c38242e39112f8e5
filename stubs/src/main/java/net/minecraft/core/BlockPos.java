// Stand-in for Minecraft's BlockPos: a block position, with the breadth-first traversal sponges use.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;

public record BlockPos(int x, int y, int z) {
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public BlockPos offset(BlockPos o) { return new BlockPos(x + o.x, y + o.y, z + o.z); }
    public BlockPos relative(Direction d) { return new BlockPos(x + d.getStepX(), y + d.getStepY(), z + d.getStepZ()); }
    public BlockPos above() { return relative(Direction.UP); }
    public BlockPos below() { return relative(Direction.DOWN); }

    public static int breadthFirstTraversal(BlockPos start, int maxDepth, int maxCount, BiConsumer<BlockPos, Consumer<BlockPos>> neighbours, Predicate<BlockPos> action) {
        Deque<Map.Entry<BlockPos, Integer>> queue = new ArrayDeque<>(List.of(Map.entry(start, 0)));
        Set<BlockPos> seen = new HashSet<>(Set.of(start));
        int count = 0;
        while (!queue.isEmpty() && count < maxCount) {
            Map.Entry<BlockPos, Integer> next = queue.poll();
            if (action.test(next.getKey())) {
                count++;
                if (next.getValue() < maxDepth) neighbours.accept(next.getKey(), pos -> { if (seen.add(pos)) queue.add(Map.entry(pos, next.getValue() + 1)); });
            }
        }
        return count;
    }
}
