/*
 * Owns the claim HUD element and, on each call, draws it at the configured position after pulling
 * that position back onto the scaled screen and writing any corrected value into the config.
 * Render passes input to the options screen only while that screen is open. getColor, also used by
 * ClaimHud, maps a colour index to a fixed RGB value, or to a colour that cycles over time for
 * indices 6 and 7.
 */
package fr.velvero.client.mod.claimhud;

import fr.velvero.util.Config;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

public class ClaimHudRenderer
{
    private final Minecraft mc = Minecraft.getMinecraft();
    private final ClaimHud[] claim = new ClaimHud[1];
    public static final int[] COLORS = {0xFFFFFF, 0xFF0000, 0x09F601, 0xFF, 0xFFFF00, 0xAA00AA};

   
    public ClaimHudRenderer() {
        // The 26-pixel x offset and 2-pixel y offset are what the -26 bound and the 24-pixel width
        // below depend on.
        this.claim[0] = new ClaimHud(26, 2);
    }
   
   
    public static void Render() throws IOException {
        if (Minecraft.getMinecraft().currentScreen != null)
        {
            if(Minecraft.getMinecraft().currentScreen instanceof GuiScreenClaimHud)
            {
                Minecraft.getMinecraft().currentScreen.handleInput();
            }
        }
    }
   
    //Rendu du HUD, position bornée à l'écran
	public void renderClaimHud() {
		Config cfg = Config.getInstance();
		if (cfg.claim.isEnabled()) {
            int x = cfg.claim.getX();
            int y = cfg.claim.getY();
           
            ScaledResolution res = new ScaledResolution(Minecraft.getMinecraft());
            // The box starts 24 pixels right of x (the 26-pixel offset less its 2-pixel margin).
            final int width = 24 + this.claim[0].getWidth();
            final int height = getHudHeight();
           
            // At x = -26 the box's left edge is at -2. The upper bound puts the right edge exactly
            // on the screen edge: with a scaled width of 480 and a 50-pixel name, width is 78 and
            // x stops at 402.
            if (x < -26) {
            	cfg.claim.setX(-26);
                x = cfg.claim.getX();
            }
            else if (x > res.getScaledWidth() - width) {
            	cfg.claim.setX(res.getScaledWidth() - width);
                x = cfg.claim.getX();
            }
           
            if (y < 0) {
            	cfg.claim.setY(0);
                y = cfg.claim.getY();
            }
            else if (y > res.getScaledHeight() - height) {
            	cfg.claim.setY(res.getScaledHeight() - height);
                y = cfg.claim.getY();
            }
                drawClaimHud(x, y, cfg.claim.getTextColor());
        }
    }
	
	// Client render Hud
	private void drawClaimHud(final int x, final int y, final int textColor) {
		for (ClaimHud hud : this.claim) {
			hud.renderHud(x, y, textColor);
		}
	}
	
   
	// Color of text
    public static int getColor(int index, int i) {
        // The hue repeats every second at 0.8 saturation and brightness. Index 7 adds i/250 so
        // that different positions are out of phase; for example, x = 10 and y = 5 give i = 59 and
        // shift the hue by 0.236. Indices 0 to 5 read COLORS.
        return (index == 6) ? Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0f, 0.8f, 0.8f) : ((index == 7) ? Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0f + i / 1000.0f * 4.0f, 0.8f, 0.8f) : ClaimHudRenderer.COLORS[index]);
    }
    
    private int getHudHeight() {
        // Uses a fixed 12 pixels per element, whatever the font height.
        return this.claim.length * 12;
    }

}
