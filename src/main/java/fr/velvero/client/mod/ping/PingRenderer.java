/*
 * Holds the single ping readout, keeps its configured position inside the scaled screen and draws
 * it when enabled, writing any clamped position back into the config. getColor turns a stored
 * colour index into an RGB value, with the two indices past the palette giving hues that change
 * over time.
 */
package fr.velvero.client.mod.ping;

import fr.velvero.util.Config;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

public class PingRenderer {

    public static final int[] COLORS = {0xFFFFFF, 0xFF0000, 0x09F601, 0xFF, 0xFFFF00, 0xaa00aa};
    private final Minecraft mc = Minecraft.getMinecraft();
    private final Ping[] ping = new Ping[1];

    public PingRenderer() {
        this.ping[0] = new Ping(26, 2);
    }

    public static void RenderPING() throws IOException {
        // Passes input on only when the ping options screen is open; the instanceof test alone
        // would already reject null.
        if(Minecraft.getMinecraft().currentScreen != null && Minecraft.getMinecraft().currentScreen instanceof GuiScreenPing) {
            Minecraft.getMinecraft().currentScreen.handleInput();
        }
    }

    public void renderPing() {
        Config cfg = Config.getInstance();

        if(cfg.ping.isEnabled()) {
            int x = cfg.ping.getX();
            int y = cfg.ping.getY();

            ScaledResolution res = new ScaledResolution(Minecraft.getMinecraft());

            int width = 24 + this.ping[0].getWidth();
            int height = getHudHeight();

            // -26 cancels the 26 px x offset, so the text can reach the screen's left edge. On the
            // right, the box starts 24 px past x (the offset less its 2 px margin) and is as wide as
            // the readout.
            if(x < -26) {
                cfg.ping.setX(-26);
                x = cfg.ping.getX();
            } else if(x > res.getScaledWidth() - width) {
                cfg.ping.setX(res.getScaledWidth() - width);
                x =  cfg.ping.getX();
            }

            // With a y offset of 2 and a 2 px margin the box top sits at y itself, so clamping to
            // 0 keeps it on screen.
            if(y < 0) {
                cfg.ping.setY(0);
                y = cfg.ping.getY();
            } else if(y > res.getScaledHeight() - height) {
                cfg.ping.setY(res.getScaledHeight() - height);
                y = cfg.ping.getY();
            }

            drawPing(x, y, cfg.ping.getTextColor());
        }
    }

    private void drawPing(int x, int y, int textColor) {
        for(Ping hud : this.ping) {
            hud.renderHud(x, y, textColor);
        }
    }

    public static int getColor(int index, int i) {
        // Index 6 gives one hue that cycles once per second for all the text; index 7 adds i / 250
        // to that hue, so an i of 125 shifts it by half a turn. Any other index reads COLORS
        // directly and must be 0 to 5.
        return index == COLORS.length ? Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0F, 0.8F, 0.8F) : index == COLORS.length + 1 ? Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0F + i / 1000.0F * 4.0F, 0.8F, 0.8F) : COLORS[index];
    }

    private int getHudHeight() {
        // 12 px per readout, used as the height kept inside the screen.
        return this.ping.length * 12;
    }
}
