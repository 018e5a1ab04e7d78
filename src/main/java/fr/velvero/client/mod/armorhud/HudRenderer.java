/*
 * When the armor HUD is enabled, clamps its configured position so the whole block stays on
 * screen. It writes the clamped values back to the config and draws each contained Hud at that
 * position. Size and offset queries come from the first Hud only.
 */
package fr.velvero.client.mod.armorhud;

import fr.velvero.util.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

public class HudRenderer
{
	
    private final Minecraft mc;
    private final Hud[] armorhud;
    
    public HudRenderer() {
        this.mc = Minecraft.getMinecraft();
        this.armorhud = new Hud[] { new Hud(0, 0) };
    }
    
    public void renderHud() {
        Config cfg = Config.getInstance();

        if (cfg.armorhud.isEnabled()) {
            int x = cfg.armorhud.getX();
            int y = cfg.armorhud.getY();

            final ScaledResolution res = new ScaledResolution(this.mc);
            final int hudHeight = this.getHudHeight();

            // With a scaled width of 427 and a HUD width of 50, x 400 is clamped to 377. Height
            // depends on the equipped items, so y may shift as gear changes.
            x = Math.max(0, Math.min(res.getScaledWidth() - this.getHudWidth(), x));
            y = Math.max(0, Math.min(res.getScaledHeight() - hudHeight, y));

            cfg.armorhud.setX(x);
            cfg.armorhud.setY(y);

            this.drawHud(x, y);
        }
    }

    
    private void drawHud(final int x, final int y) {
        for (final Hud hud : this.armorhud) {
            hud.renderHud(x, y);
        }
    }
    
    public int getHudHeight() {
        return this.armorhud[0].getHeight();
    }
    
    public int getHudWidth() {
        return this.armorhud[0].getWidth();
    }
    
    public int getXOffset() {
        return this.armorhud[0].getXOffset();
    }
    
    public int getYOffset() {
        return this.armorhud[0].getYOffset();
    }
}
