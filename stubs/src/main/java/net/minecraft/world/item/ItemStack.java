// Stand-in for Minecraft's ItemStack: an item with damage.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null);
    private final Item item;
    public int damage;

    public ItemStack(ItemLike item) { this.item = item == null ? null : item.asItem(); }
    public Item getItem() { return item; }
    public boolean isEmpty() { return item == null; }
    public boolean canPerformAction(String itemAbility) { return item != null && item.canPerformAction(this, itemAbility); }
    /**
     * Only adds to damage: nothing breaks the stack here, unlike Minecraft.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, InteractionHand slot) { damage += amount; }
}
