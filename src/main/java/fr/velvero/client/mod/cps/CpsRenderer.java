/*
 * Draws the CPS HUD at the position saved in Config. Before drawing, it clamps that position to
 * the scaled screen and writes the clamped values back, so later reads of Config see the corrected
 * position. renderContour draws a blue outline from the same Config position. getColor turns a
 * colour index into RGB.
 */
package fr.velvero.client.mod.cps;

import fr.velvero.util.Colors;
import fr.velvero.util.Config;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;

public class CpsRenderer {

    /**
     * Indexed by the saved colour index; getColor answers indices 6 and 7 itself and reads this
     * array for every other index, so those must be 0 to 5.
     */
    public static final int[] COLORS = new int[]
            {
                    0xFFFFFF, //Blanc
                    0xFF0000, //Rouge
                    0x09F601, //Vert
                    0x0000FF, //Bleu
                    0xFFFF00, //Jaune
                    0xAA00AA, //Violet
            };

    private final Minecraft mc = Minecraft.getMinecraft();

    /**
     * Only one element, so getHudHeight returns 12 and the clamp keeps y between 0 and the scaled
     * height less 12.
     */
    private final Cps[] cps = new Cps[1];


    public CpsRenderer() {
            cps[0] = new Cps(26, 2);
    }

    /**
     * Forwards input only while the CPS options screen is the current screen; any IOException from
     * handleInput is passed on to the caller.
     */
    public static void RenderCPS() throws IOException {
        if (Minecraft.getMinecraft().currentScreen != null && Minecraft.getMinecraft().currentScreen instanceof GuiScreenCps) {
            Minecraft.getMinecraft().currentScreen.handleInput();
        }
    }

    /**
     * Clamps the saved position and writes it back to Config. x stays within -26 and the scaled width
     * less 24 and the box width, so the whole box stays on screen.
     */
    public void renderCps() {
        Config cfg = Config.getInstance();

        if(cfg.cps.isEnabled()) {
            int x = cfg.cps.getX();
            int y = cfg.cps.getY();
            ScaledResolution res = new ScaledResolution(Minecraft.getMinecraft());
            // The box starts 24 pixels right of x (the 26-pixel offset less its 2-pixel margin).
            int width = 24 + this.cps[0].getWidth();
            int height = this.getHudHeight();
            // -26 cancels the 26-pixel offset, so the text can reach the left edge.
            if(x < -26) {
                cfg.cps.setX(-26);
                x = cfg.cps.getX();
            }else if(x > res.getScaledWidth() - width) {
                cfg.cps.setX(res.getScaledWidth() - width);
                x = cfg.cps.getX();
            }

            if(y < 0) {
                cfg.cps.setY(0);
                y = cfg.cps.getY();
            }else if(y > res.getScaledHeight() - height) {
                cfg.cps.setY(res.getScaledHeight() - height);
                y = cfg.cps.getY();
            }

            drawCps(x, y, cfg.cps.getTextColor());
        }

    }

    /**
     * Every element draws at the same clamped x and y and applies its own offset.
     */
    private void drawCps(final int x, final int y, int textColor) {

            for (Cps key : this.cps) {
                key.renderCps(x, y, textColor);
                }
            }


    /**
     * Reads x and y straight from Config without clamping, so call it after renderCps to get the
     * clamped position.
     */
    public void renderContour() {
        Config cfg = Config.getInstance();
        if(cfg.cps.isEnabled()) {
            int x = cfg.cps.getX();
            int y = cfg.cps.getY();
           // Four 1-pixel bars (left edge at x+24, right edge at x+55, a top bar and a bottom bar
           // at y+11) form a 32-wide, 12-high frame.
           Gui.drawRect(x + 24, y, x + 25, y + 11, Colors.getBlue().getRGB());

           Gui.drawRect(x + 55, y, x + 56, y + 11, Colors.getBlue().getRGB());

           Gui.drawRect(x + 24, y + 1, x + 56, y, Colors.getBlue().getRGB());

           Gui.drawRect(x + 24, y + 11, x + 56, y + 12, Colors.getBlue().getRGB());
        }
    }

    public static int getColor(final int index,final int i) {
        // Index 6 cycles through the hue once per second based on the clock. Index 7 does the same
        // but adds i×0.004 to the hue, so i=125 gets the opposite hue. Any other index reads
        // COLORS.
        return index == 6 ? Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0F, 0.8F, 0.8F) : index == 7 ? Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0F + i / 1000.0F * 4.0F, 0.8F, 0.8F) : COLORS[index];
    }

    private int getHudHeight() {
        return this.cps.length * 12;
    }
}
