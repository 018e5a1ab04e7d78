/*
 * Draws one FPS counter on the HUD. It first copies the current frame rate into the client's
 * shared debug string. Unless the debug screen is open, it then draws that string at the given
 * position plus this instance's fixed offsets, inside a one-pixel colored frame and an optional
 * translucent background. FpsRenderer creates the instances, clamps the position and passes in the
 * color index from Config.
 */
package fr.velvero.client.mod.fps;

import fr.velvero.util.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

public class Fps {
    private final Minecraft mc = Minecraft.getMinecraft();
    private final int xOffset, yOffset;
    private int color = 255;
    /**
     * Each color channel is multiplied by this before drawing, so at 1.0 the color from getColor
     * keeps its full strength.
     */
    private double textBrightness = 1.0D;

    public Fps(int xOffset, int yOffset) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @SuppressWarnings("unused")
    public void renderHud(int x, int y, int textColor) {
        final Config cfg = Config.getInstance();

        mc.mcProfiler.startSection("debug");

        // The debug string is replaced only when the rate is above 1, so a reading of 0 or 1
        // leaves the previous text on screen.
        if(Minecraft.debugFPS > 1) {
            mc.debug = Minecraft.debugFPS + "";
        }

        if(!mc.gameSettings.showDebugInfo) {
            FontRenderer fontRenderer = mc.fontRendererObj;
            String text = mc.debug;
            int textWidth = fontRenderer.getStringWidth(text);
            int textHeight = fontRenderer.FONT_HEIGHT;

            // The offset only matters for index 7, where it shifts the hue by screen position.
            // With x=0, y=0 and offsets 26 and 2 it is 10 + 34 = 44, a hue shift of 0.176.
            int color = FpsRenderer.getColor(textColor, (y + yOffset + 8) + (x + xOffset + 8));

            int red = (int) ((color >> 16 & 0xFF) * textBrightness);
            int green = (int) ((color >> 8 & 0xFF) * textBrightness);
            int blue = (int) ((color & 0xFF) * textBrightness);
            // Full alpha is put back on top, so the frame and text are opaque. For example, white
            // at brightness 1.0 becomes 0xFFFFFFFF.
            int finalColor = (0xFF << 24) + (red << 16) + (green << 8) + blue;

            if(cfg.fps.hasBackground())
                Gui.drawRect(x + xOffset - 2, y + yOffset - 2,
                        (x + xOffset) + textWidth + 2, (y + yOffset) + textHeight + 2,
                        0xB0101010);

            // These four one-pixel rectangles trace the edge of the same box as the background,
            // which reaches 2 pixels beyond the text on every side.
            Gui.drawRect(x + xOffset - 2, y + yOffset - 2,
                    (x + xOffset) + textWidth + 2, (y + yOffset - 2) + 1,
                    finalColor);

            Gui.drawRect(x + xOffset - 2, (y + yOffset) + textHeight + 2 - 1,
                    (x + xOffset) + textWidth + 2, (y + yOffset) + textHeight + 2,
                    finalColor);

            Gui.drawRect(x + xOffset - 2, y + yOffset - 2,
                    (x + xOffset - 2) + 1, (y + yOffset) + textHeight + 2,
                    finalColor);

            Gui.drawRect((x + xOffset) + textWidth + 2 - 1, y + yOffset - 2,
                    (x + xOffset) + textWidth + 2, (y + yOffset) + textHeight + 2,
                    finalColor);

            fontRenderer.drawStringWithShadow(text, x + xOffset, y + yOffset, finalColor);
        }
    }
}
