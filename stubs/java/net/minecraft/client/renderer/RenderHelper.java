package net.minecraft.client.renderer;

/**
 * Stand-in for Minecraft 1.8's `RenderHelper`: lighting calls that do nothing.
 */
public class RenderHelper {
    public static void enableGUIStandardItemLighting() {
    }
}
