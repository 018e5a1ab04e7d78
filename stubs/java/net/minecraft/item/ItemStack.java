package net.minecraft.item;

import net.minecraft.block.Block;

/**
 * Stand-in for Minecraft 1.8's `ItemStack`: an item, a count and a damage value.
 */
public class ItemStack {
    public int stackSize;
    private final Item item;
    private final int itemDamage;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Block block) {
        this(Item.getItemFromBlock(block));
    }

    public ItemStack(Item item, int stackSize, int damage) {
        this.item = item;
        this.stackSize = stackSize;
        this.itemDamage = damage;
    }

    public Item getItem() {
        return item;
    }

    public int getItemDamage() {
        return itemDamage;
    }

    public int getMaxDamage() {
        return item.getMaxDamage();
    }

    public String getDisplayName() {
        // No custom name here; Minecraft's getDisplayName returns a stack's NBT display name when
        // one is set.
        return item.getItemStackDisplayName(this);
    }

    /**
     * Same item and same damage.
     */
    public boolean isItemEqual(ItemStack other) {
        return other != null && item == other.item && itemDamage == other.itemDamage;
    }
}
