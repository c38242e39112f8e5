// Stand-in for Minecraft's GameEvent: the stand-in level ignores game events.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    public static final GameEvent BLOCK_CHANGE = new GameEvent();

    public record Context(BlockState state) {
        public static Context of(BlockState state) { return new Context(state); }
    }
}
