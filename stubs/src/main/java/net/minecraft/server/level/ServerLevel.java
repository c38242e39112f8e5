// Stand-in for Minecraft's ServerLevel: the server side of the stand-in level, which runs scheduled ticks.
package net.minecraft.server.level;

import java.util.Comparator;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    /**
     * Minecraft has no such method; this runs due scheduled block ticks, earliest first.
     */
    public void runTicks(int gameTicks) {
        for (int i = 0; i < gameTicks; i++) {
            time++;
            ScheduledTick due;
            while ((due = scheduledTicks.stream().filter(t -> t.due() <= time).min(Comparator.comparingLong(ScheduledTick::due)).orElse(null)) != null) {
                scheduledTicks.remove(due);
                BlockState state = getBlockState(due.pos());
                if (state.is(due.block())) state.tick(this, due.pos(), random);
            }
        }
    }
}
