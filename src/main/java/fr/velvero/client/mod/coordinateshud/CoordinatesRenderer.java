/*
 * Owns the coordinates HUD element and, on each call, draws it at the configured position after
 * clamping that position to the scaled screen and writing any correction back into the config. The
 * width used for clamping comes from the element's numeric text, and the height comes from the
 * element's box height. RenderCOORDINATES passes input to the options screen only while that
 * screen is open. getColor, also used by Coordinates, maps an index to a fixed RGB value, or to a
 * colour that cycles each second for indices 6 and 7.
 */
package fr.velvero.client.mod.coordinateshud;

import fr.velvero.util.Config;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

public class CoordinatesRenderer
{
    private final Minecraft mc = Minecraft.getMinecraft();
    private final Coordinates[] coordinates = new Coordinates[1];
    public static final int[] COLORS = {0xFFFFFF, 0xFF0000, 0x09F601, 0xFF, 0xFFFF00, 0xAA00AA};

   
    public CoordinatesRenderer() {
        // The 26-pixel x offset is why the lower x bound is -26 and why the width adds 24.
        this.coordinates[0] = new Coordinates(26, 2);
    }
   
   
    public static void RenderCOORDINATES() throws IOException {
        if (Minecraft.getMinecraft().currentScreen != null)
        {
            if(Minecraft.getMinecraft().currentScreen instanceof GuiScreenCoordinatesHud)
            {
                Minecraft.getMinecraft().currentScreen.handleInput();
            }
        }
    }
   
    //Rendu du HUD, position bornée à l'écran
	public void renderCoordinates() {
		Config cfg = Config.getInstance();
		if (cfg.coordinates.isEnabled()) {
            int x = cfg.coordinates.getX();
            int y = cfg.coordinates.getY();
           
            ScaledResolution res = new ScaledResolution(Minecraft.getMinecraft());
            // The box starts 24 pixels right of x (the 26-pixel offset less its 2-pixel margin).
            final int width = 24 + this.coordinates[0].getWidth();
            final int height = getHudHeight();
           
            // The width is recomputed from the live coordinates on every call, so the upper x
            // bound moves as the numbers change length; for example, a 40-pixel widest line on a
            // 480-wide screen limits x to 412.
            if (x < -26) {
            	cfg.coordinates.setX(-26);
                x = cfg.coordinates.getX();
            }
            else if (x > res.getScaledWidth() - width) {
            	cfg.coordinates.setX(res.getScaledWidth() - width);
                x = cfg.coordinates.getX();
            }
           
            if (y < 0) {
            	cfg.coordinates.setY(0);
                y = cfg.coordinates.getY();
            }
            else if (y > res.getScaledHeight() - height) {
            	cfg.coordinates.setY(res.getScaledHeight() - height);
                y = cfg.coordinates.getY();
            }
                drawCoordinates(x, y, cfg.coordinates.getTextColor());
        }
    }
	
	// Client render Hud
	private void drawCoordinates(final int x, final int y, final int textColor) {
		for (Coordinates hud : this.coordinates) {
			hud.renderHud(x, y, textColor);
		}
	}
	
   
	// Color of text
    public static int getColor(int index, int i) {
        // Indices 0 to 5 read COLORS. Index 6 cycles the hue once a second, and index 7 adds i/250
        // so the phase depends on position.
        return (index == 6) ? Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0f, 0.8f, 0.8f) : ((index == 7) ? Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0f + i / 1000.0f * 4.0f, 0.8f, 0.8f) : CoordinatesRenderer.COLORS[index]);
    }
    
    private int getHudHeight() {
        // One box height per element, so 37 for the single element and a 9-pixel font.
        return this.coordinates.length * this.coordinates[0].getHeight();
    }

}
