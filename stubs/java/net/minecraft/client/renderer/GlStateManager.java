package net.minecraft.client.renderer;

/**
 * Stand-in for Minecraft 1.8's `GlStateManager`: GL state calls that do nothing.
 */
public class GlStateManager {
    public static void enableLighting() {
    }

    public static void disableLighting() {
    }

    public static void enableRescaleNormal() {
    }

    public static void disableBlend() {
    }

    public static void color(float red, float green, float blue, float alpha) {
    }
}
