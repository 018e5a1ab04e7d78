/*
 * Positions and draws the toggle sprint indicator. renderToggleSprint reads the position and
 * colour index from Config, clamps the position to the scaled screen and saves the clamped values,
 * then hands them to its single ToggleSprint element. getColor turns a colour index into an RGB
 * value for that element. A static helper forwards input to the options screen while it is open.
 */
package fr.velvero.client.mod.togglesprint;

import fr.velvero.util.Config;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

public class ToggleSprintRenderer {
    /**
     * Colours for indices 0 to 5; indices 6 and 7 are computed in getColor instead.
     */
    public static final int[] COLORS = new int[] { 0xFFFFFF, 0xFF0000, 0x09F601, 0xFF, 0xFFFF00, 0xAA00AA };
    private final Minecraft mc = Minecraft.getMinecraft();
    private final ToggleSprint[] togglesprint = new ToggleSprint[1];

    public ToggleSprintRenderer() {

        this.togglesprint[0] = new ToggleSprint(26, 2);

    }

    /**
     * Forwards input only while the toggle sprint options screen is open.
     */
    public static void RenderTOGGLESPRINT() throws IOException {
        if (Minecraft.getMinecraft().currentScreen != null) {
            if (Minecraft.getMinecraft().currentScreen instanceof GuiScreenToggleSprint) {
                Minecraft.getMinecraft().currentScreen.handleInput();
            }
        }
    }

    public void renderToggleSprint() {
        Config cfg = Config.getInstance();

        if (!cfg.togglesprint.isEnabled()) {
            return;
        }

        int x = cfg.togglesprint.getX();
        int y = cfg.togglesprint.getY();

        ScaledResolution res = new ScaledResolution(Minecraft.getMinecraft());
        // The box starts 24 px right of x (the 26 px offset less its 2 px margin) and is as wide as
        // the label.
        int width = 24 + this.togglesprint[0].getWidth();
        int height = this.getHudHeight();

        // x is clamped to [-26, scaledWidth - width] and y to [0, scaledHeight - 12]. Clamped values
        // are saved back into the config.
        if (x < -26) {
            // At x = -26 the box's left edge lands at -2 and the text starts at 0.
            cfg.togglesprint.setX(-26);
            x = cfg.togglesprint.getX();
        } else if (x > res.getScaledWidth() - width) {
            cfg.togglesprint.setX(res.getScaledWidth() - width);
            x = cfg.togglesprint.getX();
        }

        if (y < 0) {
            cfg.togglesprint.setY(0);
            y = cfg.togglesprint.getY();
        } else if (y > res.getScaledHeight() - height) {
            cfg.togglesprint.setY(res.getScaledHeight() - height);
            y = cfg.togglesprint.getY();
        }

        this.drawTogglesprint(x, y, cfg.togglesprint.getTextColor());
    }

    private void drawTogglesprint(int x, int y, int textColor) {
        for (ToggleSprint hud : this.togglesprint) {
            hud.renderHud(x, y, textColor);
        }

    }

    /**
     * Index 6 cycles the hue once per second from the clock. Index 7 adds position / 250 of a
     * turn, so elements 125 apart show opposite hues. Indices outside 0 to 7 throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int getColor(int index, int position) {
        return index == 6 ? Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0F, 0.8F, 0.8F) : (index == 7 ? Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0F + position / 1000.0F * 4.0F, 0.8F, 0.8F) : COLORS[index]);
    }

    /**
     * 12 px per element, so 12 with the single element.
     */
    private int getHudHeight() {
        return this.togglesprint.length * 12;
    }
}
