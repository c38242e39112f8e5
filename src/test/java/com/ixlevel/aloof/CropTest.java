/*
 * Exercises the loofah crop and gourd in a server level. It covers planting on moss, shapes and
 * survival, growth by random tick and by bone meal, the step from age 3 to a two-block crop,
 * ripening into a gourd, and stripping the gourd with an axe. Helpers set states directly, and
 * rigged random sources decide each roll: rolls fixes nextInt and gourd fixes nextFloat.
 */
package com.ixlevel.aloof;

import static net.minecraft.world.level.block.state.properties.DoubleBlockHalf.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ixlevel.aloof.common.block.LoofahCropBlock;
import com.ixlevel.aloof.core.registry.*;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.*;

class CropTest extends ModTest {
    /**
     * CROP sits at y 1 so that its block below, at y 0, can hold the moss; ABOVE is where the
     * upper half goes.
     */
    static final BlockPos CROP = new BlockPos(0, 1, 0), ABOVE = CROP.above();

    @BeforeEach
    void moss() {
        level.setBlock(CROP.below(), Blocks.MOSS_BLOCK.defaultBlockState(), 3);
    }

    static BlockState crop(int age, DoubleBlockHalf half) {
        // Builds a state without placing it. Both AGE and HALF are set, so equality assertions
        // compare complete states.
        return AloofBlocks.LOOFAH_CROP.get().defaultBlockState().setValue(LoofahCropBlock.AGE, age).setValue(LoofahCropBlock.HALF, half);
    }

    void plant(int age) {
        level.setBlock(CROP, crop(age, LOWER), 2);
        // Only ages above 3 get an upper half, matching the growth test, where the upper half
        // appears as age 3 becomes 4.
        if (age > 3) level.setBlock(ABOVE, crop(age, UPPER), 2);
    }

    void tick(int roll) {
        // The value given to rolls answers every nextInt call, so tick(0) takes the lowest result
        // of each draw and tick(1) the next lowest.
        level.getBlockState(CROP).randomTick(level, CROP, rolls(roll));
    }

    @Test
    void seedsPlantTheCropOnMossOnly() {
        assertEquals(crop(0, LOWER), place(AloofItems.LOOFAH_SEEDS, CROP));
        assertSame(AloofItems.LOOFAH_SEEDS.get(), AloofBlocks.LOOFAH_CROP.get().getCloneItemStack(level, CROP, crop(0, LOWER)).getItem());
        // Heights are in sixteenths. A new crop is 8 (half a block), the lower half at age 5 fills
        // its block at 16, and the upper half at age 5 reaches 10.
        assertEquals(8, crop(0, LOWER).getShape(level, CROP).maxY());
        assertEquals(16, crop(5, LOWER).getShape(level, CROP).maxY());
        assertEquals(10, crop(5, UPPER).getShape(level, ABOVE).maxY());
        assertTrue(crop(4, UPPER).canSurvive(level, ABOVE));
        // The same upper state can stand at ABOVE, over the planted crop, but not at CROP, whose
        // block below is moss.
        assertFalse(crop(4, UPPER).canSurvive(level, CROP));
        // Nothing was set below (5, 1, 5), so there is no soil and the seeds place nothing.
        assertTrue(place(AloofItems.LOOFAH_SEEDS, new BlockPos(5, 1, 5)).is(Blocks.AIR));
    }

    @Test
    void randomTickGrowsWithLightAndTheRoll() {
        plant(0);
        // At brightness 2 even roll 0 does not grow the crop. At brightness 3 roll 1 still fails,
        // and only roll 0 advances age 0 to 1.
        level.brightness = 2;
        tick(0);
        level.brightness = 3;
        tick(1);
        assertEquals(crop(0, LOWER), level.getBlockState(CROP));
        tick(0);
        assertEquals(crop(1, LOWER), level.getBlockState(CROP));
    }

    @Test
    void ageThreeGrowsTheUpperHalfOnlyIntoFreeSpace() {
        plant(3);
        // Blackstone above keeps age 3 from growing, since age 4 needs the upper cell. Once that
        // cell is air, the same tick sets both halves to age 4.
        level.setBlock(ABOVE, Blocks.BLACKSTONE.defaultBlockState(), 3);
        tick(0);
        assertEquals(crop(3, LOWER), level.getBlockState(CROP));
        level.setBlock(ABOVE, Blocks.AIR.defaultBlockState(), 3);
        tick(0);
        assertEquals(crop(4, LOWER), level.getBlockState(CROP));
        assertEquals(crop(4, UPPER), level.getBlockState(ABOVE));
    }

    @Test
    void ageSevenBecomesTheGourd() {
        plant(7);
        tick(0);
        BlockState gourd = AloofBlocks.LOOFAH_GOURD.get().defaultBlockState();
        assertEquals(gourd.setValue(LoofahCropBlock.HALF, LOWER), level.getBlockState(CROP));
        assertEquals(gourd.setValue(LoofahCropBlock.HALF, UPPER), level.getBlockState(ABOVE));
        plant(7);
        ((BonemealableBlock) AloofBlocks.LOOFAH_CROP.get()).performBonemeal(level, level.random, ABOVE, crop(7, UPPER));
        assertEquals(gourd.setValue(LoofahCropBlock.HALF, UPPER), level.getBlockState(ABOVE));
        assertTrue(level.entities.isEmpty());
    }

    @Test
    void bonemealGrowsOneStepFromEitherHalf() {
        BonemealableBlock block = (BonemealableBlock) AloofBlocks.LOOFAH_CROP.get();
        plant(3);
        level.setBlock(ABOVE, Blocks.BLACKSTONE.defaultBlockState(), 3);
        // Age 3 under a blocked cell is not a valid target, while age 2 is, because age 2 does not
        // yet need the upper cell.
        assertFalse(block.isValidBonemealTarget(level, CROP, crop(3, LOWER)));
        assertTrue(block.isValidBonemealTarget(level, CROP, crop(2, LOWER)));
        level.setBlock(ABOVE, Blocks.AIR.defaultBlockState(), 3);
        block.performBonemeal(level, level.random, CROP, crop(3, LOWER));
        assertTrue(block.isValidBonemealTarget(level, ABOVE, level.getBlockState(ABOVE)));
        // Bone meal from the lower half and then from the upper half each add one age, 3 to 4 and
        // then 4 to 5, with both halves kept equal.
        block.performBonemeal(level, level.random, ABOVE, level.getBlockState(ABOVE));
        assertEquals(crop(5, LOWER), level.getBlockState(CROP));
        assertEquals(crop(5, UPPER), level.getBlockState(ABOVE));
    }

    /** A gourd of two halves at CROP and ABOVE, whose seed roll (nextFloat) answers roll. */
    static <T extends Level> T gourd(T level, float roll) {
        assertEquals(LOWER, place(level, AloofBlocks.LOOFAH_GOURD, CROP).getValue(LoofahCropBlock.HALF));
        assertEquals(UPPER, place(level, AloofBlocks.LOOFAH_GOURD, ABOVE).getValue(LoofahCropBlock.HALF));
        // Only nextFloat is overridden, so the seed roll is fixed while other draws keep the base
        // behaviour.
        level.random = new RandomSource(0) {
            @Override
            public float nextFloat() {
                return roll;
            }
        };
        return level;
    }

    static ItemInteractionResult use(Level level, ItemStack stack, BlockPos pos, Direction face) {
        return level.getBlockState(pos).useItemOn(stack, level, pos, new Player(), InteractionHand.MAIN_HAND, new BlockHitResult(face));
    }

    @Test
    void axeStripsTheUsedGourdHalfIntoASpongeAndMayDropSeeds() {
        gourd(level, 0.3F);
        ItemStack axe = new ItemStack(Items.IRON_AXE);
        // On a server level, stripping consumes the action, turns only the used half into a
        // sponge, plays the strip sound and costs the axe one point of durability.
        assertEquals(ItemInteractionResult.CONSUME, use(level, axe, ABOVE, Direction.EAST));
        assertTrue(level.getBlockState(ABOVE).is(AloofBlocks.LOOFAH_SPONGE) && level.getBlockState(CROP).is(AloofBlocks.LOOFAH_GOURD));
        assertEquals(SoundEvents.AXE_STRIP, level.sounds.get(0));
        assertEquals(1, axe.damage);
        ItemEntity seeds = (ItemEntity) level.entities.get(0);
        assertSame(AloofItems.LOOFAH_SEEDS.get(), seeds.stack.getItem());
        // With roll 0.3 a seeds item spawns. Using the east face of ABOVE puts it at x 1.15, just
        // past the block's east side at x 1.
        assertEquals(1.15, seeds.x, 1e-6);
        use(level, axe, CROP, Direction.UP);
        assertEquals(1.15, ((ItemEntity) level.entities.get(1)).z, 1e-6);

        // Roll 0.4 still strips the gourd but drops nothing, so the seed chance lies above 0.3 and
        // at most 0.4.
        Level missed = gourd(new ServerLevel(), 0.4F);
        use(missed, axe, CROP, Direction.NORTH);
        assertTrue(missed.getBlockState(CROP).is(AloofBlocks.LOOFAH_SPONGE) && missed.entities.isEmpty());
    }

    @Test
    void clientSideOnlyReportsSuccessAndOtherItemsPass() {
        Level client = gourd(new Level(true), 0);
        ItemStack axe = new ItemStack(Items.IRON_AXE);
        // On a client level the axe reports SUCCESS but leaves both the gourd and the axe's damage
        // unchanged.
        assertEquals(ItemInteractionResult.SUCCESS, use(client, axe, CROP, Direction.EAST));
        assertTrue(client.getBlockState(CROP).is(AloofBlocks.LOOFAH_GOURD));
        assertEquals(0, axe.damage);
        // A bucket is not an axe, so the use passes to the default interaction and the gourd
        // stays.
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, use(gourd(level, 0), new ItemStack(Items.BUCKET), CROP, Direction.EAST));
        assertTrue(level.getBlockState(CROP).is(AloofBlocks.LOOFAH_GOURD));
    }
}
