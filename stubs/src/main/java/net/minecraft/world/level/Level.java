// Stand-in for Minecraft's Level: blocks by position and the host's update rules (a bush next to a change breaks with drops if it can't survive); sounds, entities and particles are kept in lists.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;

public class Level implements LevelReader {
    public record ScheduledTick(long due, BlockPos pos, Block block) {}

    public final boolean isClientSide;
    public RandomSource random = new RandomSource(0);
    public int brightness = 15;
    public long time;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    public final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final Deque<Runnable> neighbourUpdates = new ArrayDeque<>();
    private int setting;

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
    /**
     * Always null here; Minecraft returns the block entity at the position, if there is one.
     */
    public BlockEntity getBlockEntity(BlockPos pos) { return null; }
    public RandomSource getRandom() { return random; }
    /**
     * Gives one fixed brightness for every position and ignores darkening; Minecraft reads the
     * light at the position.
     */
    public int getRawBrightness(BlockPos pos, int darkening) { return brightness; }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = blocks.put(pos, state);
        if (state.equals(old == null ? Blocks.AIR.defaultBlockState() : old)) return false;
        setting++;
        try {
            state.onPlace(this, pos, old == null ? Blocks.AIR.defaultBlockState() : old, false);
            // Stands in for Minecraft's shape updates: only bushes that can't survive are broken,
            // with drops, and other neighbours get no shape update.
            if ((flags & 16) == 0) for (Direction direction : Direction.values()) {
                BlockPos neighbour = pos.relative(direction);
                BlockState other = getBlockState(neighbour);
                if (other.getBlock() instanceof BushBlock && !other.canSurvive(this, neighbour)) {
                    Block.dropResources(other, this, neighbour, null);
                    setBlock(neighbour, Blocks.AIR.defaultBlockState(), 3);
                }
            }
            if ((flags & 1) != 0) for (Direction direction : Direction.values()) {
                BlockPos neighbour = pos.relative(direction);
                neighbourUpdates.add(() -> getBlockState(neighbour).neighborChanged(this, neighbour, state.getBlock(), pos, false));
            }
            if (setting == 1) while (!neighbourUpdates.isEmpty()) neighbourUpdates.poll().run();
        } finally {
            setting--;
        }
        return true;
    }
    public void scheduleTick(BlockPos pos, Block block, int delay) { scheduledTicks.add(new ScheduledTick(time + delay, pos, block)); }
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public void addParticle(String particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
    /**
     * Game events are dropped here, where Minecraft passes them to listeners such as sculk
     * sensors.
     */
    public void gameEvent(Entity entity, GameEvent event, BlockPos pos) {}
    public void gameEvent(GameEvent event, BlockPos pos, GameEvent.Context context) {}
}
