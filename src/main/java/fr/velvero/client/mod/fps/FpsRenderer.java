/*
 * Holds the FPS HUD instances and draws them whenever renderFps is called. Before drawing, it
 * keeps the configured position on screen and writes any corrected position back to Config, so the
 * fix persists. getColor turns a stored color index into the RGB value that Fps uses.
 */
package fr.velvero.client.mod.fps;

import fr.velvero.util.Config;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

public class FpsRenderer {
    public static final int[] COLORS = {0xFFFFFF, 0xFF0000, 0x09F601, 0xFF, 0xFFFF00, 0xAA00AA};
    private final Minecraft mc = Minecraft.getMinecraft();
    private final Fps[] fps = new Fps[1];

    public FpsRenderer() {
        fps[0] = new Fps(26, 2);
    }
    /**
     * Input is forwarded to the open screen only when that screen is a GuiScreenFps, and its
     * IOException propagates to the caller.
     */
    public static void RenderFPS() throws IOException {
        if(Minecraft.getMinecraft().currentScreen != null && Minecraft.getMinecraft().currentScreen instanceof GuiScreenFps) Minecraft.getMinecraft().currentScreen.handleInput();
    }

    public void renderFps() {
        final Config cfg = Config.getInstance();
        if(cfg.fps.isEnabled()) {
            int x = cfg.fps.getX();
            int y = cfg.fps.getY();

            ScaledResolution res = new ScaledResolution(Minecraft.getMinecraft());

            int width = 52;
            int height = getHudHeight();

            // x is kept within -26 to scaled width - 52, and y within 0 to scaled height - 12. For
            // example, on a 480-wide screen an x above 428 is stored as 428.
            if(x < -26) {
                cfg.fps.setX(-26);
                x = cfg.fps.getX();
            } else if(x > (res.getScaledWidth() - width)) {
                cfg.fps.setX(res.getScaledWidth() - width);
                x = cfg.fps.getX();
            }

            if(y < 0) {
                cfg.fps.setY(0);
                y = cfg.fps.getY();
            } else if(y > (res.getScaledHeight() - height)) {
                cfg.fps.setY(res.getScaledHeight() - height);
                y = cfg.fps.getY();
            }

            drawFps(x, y, cfg.fps.getTextColor());
        }
    }

    private void drawFps(int x, int y, int textColor) {
        for(Fps hud : fps) {
            hud.renderHud(x, y, textColor);
        }
    }

    /**
     * Indices 0 to 5 read COLORS. Index 6 cycles the hue once per second. Index 7 adds offset /
     * 1000 * 4 to that hue, so an offset of 44 adds 0.176. HSBtoRGB uses only the fractional part
     * of the hue.
     */
    public static int getColor(int index, int offset) {
        return index == 6 ? Color.HSBtoRGB((System.currentTimeMillis() % 1000L) / 1000.0F, 0.8F, 0.8F) : index == 7 ? Color.HSBtoRGB(((System.currentTimeMillis() % 1000L) / 1000.0F) + offset / 1000.0F * 4.0F, 0.8F, 0.8F) : COLORS[index];
    }

    private int getHudHeight() {
        return fps.length * 12;
    }
}
