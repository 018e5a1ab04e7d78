package net.minecraft.client.renderer.entity;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for Minecraft 1.8's `RenderItem`: an item icon prints one line on stdout (position and
 * the stack's display name), as `FontRenderer` prints text.
 */
public class RenderItem {
    public float zLevel;

    public void renderItemIntoGUI(ItemStack stack, int x, int y) {
        System.out.println("item " + x + "," + y + " " + stack.getDisplayName());
    }

    /**
     * A null stack throws here; the game skips it.
     */
    public void renderItemAndEffectIntoGUI(ItemStack stack, int x, int y) {
        renderItemIntoGUI(stack, x, y);
    }
}
