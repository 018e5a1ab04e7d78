package net.minecraft.client.renderer.entity;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for Minecraft 1.8's `RenderItem`: item icons draw nothing.
 */
public class RenderItem {
    public float zLevel;

    public void renderItemIntoGUI(ItemStack stack, int x, int y) {
    }

    public void renderItemAndEffectIntoGUI(ItemStack stack, int x, int y) {
    }
}
