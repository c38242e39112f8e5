// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;

public class LivingEntity extends Entity {
    /**
     * Gives back the hand itself, where Minecraft maps it to an EquipmentSlot.
     */
    public static InteractionHand getSlotForHand(InteractionHand hand) { return hand; }
}
