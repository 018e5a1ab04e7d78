package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for Minecraft 1.8's `InventoryPlayer`: armor slots 0 (boots) to 3 (helmet) and the
 * hotbar.
 */
public class InventoryPlayer {
    public ItemStack[] mainInventory = new ItemStack[36];
    public ItemStack[] armorInventory = new ItemStack[4];
    public int currentItem;

    public ItemStack armorItemInSlot(int slot) {
        return armorInventory[slot];
    }

    public ItemStack getCurrentItem() {
        return currentItem < 9 && currentItem >= 0 ? mainInventory[currentItem] : null;
    }
}
