/*
 * Draws the direction HUD at the position saved in Config. Before drawing, it clamps that position
 * to the scaled screen and writes the clamped values back into Config. One DirectionHud element,
 * created at offset (26, 2), does the drawing. getColor turns a colour index into RGB.
 */
package fr.velvero.client.mod.direction;

import fr.velvero.util.Config;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

public class DirectionRenderer {

    /**
     * Indexed by the saved colour index; getColor answers indices 6 and 7 itself, so only indices
     * 0 to 5 read this array.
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
     * Only one element, so getHudHeight returns 12, which is the height used by the vertical
     * clamp.
     */
    private final DirectionHud[] direction = new DirectionHud[1];


    public DirectionRenderer() {
            direction[0] = new DirectionHud(26, 2);
    }

    /**
     * Forwards input only while the direction options screen is the current screen; any
     * IOException from handleInput is passed on to the caller.
     */
    public static void RenderDIRECTION() throws IOException {
        if (Minecraft.getMinecraft().currentScreen != null && Minecraft.getMinecraft().currentScreen instanceof GuiScreenDirection) {
            Minecraft.getMinecraft().currentScreen.handleInput();
        }
    }

    public void renderDirection() {
        Config cfg = Config.getInstance();

        if(cfg.direction.isEnabled()) {
            int x = cfg.direction.getX();
            int y = cfg.direction.getY();
            ScaledResolution res = new ScaledResolution(Minecraft.getMinecraft());
            // The box starts 24 pixels right of x (the 26-pixel offset less its 2-pixel margin).
            int width = 24 + this.direction[0].getWidth();
            int height = this.getHudHeight();
            // -26 cancels the 26-pixel offset, so the text can reach the left edge.
            if(x < -26) {
                cfg.direction.setX(-26);
                x = cfg.direction.getX();
            }else if(x > res.getScaledWidth() - width) {
                cfg.direction.setX(res.getScaledWidth() - width);
                x = cfg.direction.getX();
            }

            if(y < 0) {
                cfg.direction.setY(0);
                y = cfg.direction.getY();
            }else if(y > res.getScaledHeight() - height) {
                cfg.direction.setY(res.getScaledHeight() - height);
                y = cfg.direction.getY();
            }

            drawDirection(x, y, cfg.direction.getTextColor());
        }

    }

    /**
     * Every element draws at the same clamped x and y and applies its own offset.
     */
    private void drawDirection(final int x, final int y, int textColor) {

            for (DirectionHud key : this.direction) {
                key.renderDirection(x, y, textColor);
                }
            }


    public static int getColor(final int index,final int i) {
        // Index 6 cycles through the hue once per second based on the clock. Index 7 also adds
        // i×0.004 to the hue, so i=250 shifts it by a full turn and looks the same as i=0. Other
        // indices read COLORS.
        return index == 6 ? Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0F, 0.8F, 0.8F) : index == 7 ? Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0F + i / 1000.0F * 4.0F, 0.8F, 0.8F) : COLORS[index];
    }

    private int getHudHeight() {
        return this.direction.length * 12;
    }
}
