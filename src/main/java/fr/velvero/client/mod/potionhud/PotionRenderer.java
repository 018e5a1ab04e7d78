/*
 * Draws the potion HUD at the position stored in Config, clamped so the whole HUD stays on the
 * scaled screen. The size comes from the single PotionHud element, which also does the drawing.
 */
package fr.velvero.client.mod.potionhud;

import fr.velvero.util.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

public class PotionRenderer {
    private final Minecraft mc = Minecraft.getMinecraft();
    private final PotionHud[] potionHud;

    public PotionRenderer() {
        this.potionHud = new PotionHud[1];
        this.potionHud[0] = new PotionHud(0, 0);
    }

    public void renderHud() {
        Config cfg = Config.getInstance();

        if (!cfg.potion.isEnabled()) {
            return;
        }

        if (mc.thePlayer.getActivePotionEffects().isEmpty()) {
            return;
        }

        // Clamping runs every frame and writes back into the config. For example, x 400 with
        // scaled width 427 and HUD width 100 becomes min(327, 400) = 327. When the HUD is wider
        // than the screen, the max with 0 pins it to 0.
        int x = cfg.potion.getX();
        int y = cfg.potion.getY();
        ScaledResolution res = new ScaledResolution(mc);
        int hudHeight = getHudHeight();
        int hudWidth = getHudWidth();

        x = Math.max(0, Math.min(res.getScaledWidth() - hudWidth, x));
        y = Math.max(0, Math.min(res.getScaledHeight() - hudHeight, y));
        cfg.potion.setX(x);
        cfg.potion.setY(y);

        drawHud(x, y);
    }

    private void drawHud(int x, int y) {
        for (PotionHud hud : this.potionHud) {
            hud.renderHud(x, y);
        }
    }

    public int getHudHeight() {
        return this.potionHud[0].getHeight();
    }

    public int getHudWidth() {
        return this.potionHud[0].getWidth();
    }

    public int getXOffset() {
        return this.potionHud[0].getXOffset();
    }

    public int getYOffset() {
        return this.potionHud[0].getYOffset();
    }
}
