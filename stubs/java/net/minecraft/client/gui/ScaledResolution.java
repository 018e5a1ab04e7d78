package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for Minecraft 1.8's `ScaledResolution`: the GUI size for the window and the GUI scale
 * setting (0 picks the largest scale that keeps at least 320x240).
 */
public class ScaledResolution {
    private final int scaledWidth;
    private final int scaledHeight;

    public ScaledResolution(Minecraft mc) {
        int limit = mc.gameSettings.guiScale == 0 ? Integer.MAX_VALUE : mc.gameSettings.guiScale;
        int scale = 1;
        // Ignores the Unicode font setting, with which the game drops an odd scale above 1 by one.
        while (scale < limit && mc.displayWidth / (scale + 1) >= 320 && mc.displayHeight / (scale + 1) >= 240) {
            scale++;
        }
        scaledWidth = (mc.displayWidth + scale - 1) / scale;
        scaledHeight = (mc.displayHeight + scale - 1) / scale;
    }

    public int getScaledWidth() {
        return scaledWidth;
    }

    public int getScaledHeight() {
        return scaledHeight;
    }
}
