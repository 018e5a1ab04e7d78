/*
 * Lists the local player's active potion effects at x + xOffset, y + yOffset. renderHud, getHeight
 * and getWidth all walk getActivePotionEffects and build each line with getLine, so the reported
 * size matches what is drawn. The text is always white, and lines are 17 pixels apart.
 */
package fr.velvero.client.mod.potionhud;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.potion.PotionEffect;

/**
 * Draws one line per active effect, top to bottom: its name, its level from II up, and its time
 * left as m:ss.
 */
public class PotionHud
{
    private final Minecraft mc;
    private final int xOffset;
    /**
     * Fixed offsets added to the position passed to renderHud, exposed so a layout can place the
     * box.
     */
    private final int yOffset;

    public PotionHud(final int xOffset, final int yOffset) {
        this.mc = Minecraft.getMinecraft();
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    public int getXOffset() {
        return xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }

    public void renderHud(final int x, final int y) {
        // Hidden while the debug overlay is shown. Reads thePlayer, so it must only be called in a
        // world.
        if (!this.mc.gameSettings.showDebugInfo) {
            int currentY = y;
            // Each line moves the next one 17 pixels down, as the armor HUD stacks its pieces.
            for (PotionEffect effect : this.mc.thePlayer.getActivePotionEffects()) {
                this.mc.fontRendererObj.drawStringWithShadow(getLine(effect), x + this.xOffset, currentY + this.yOffset, 0xFFFFFF);
                currentY += 17;
            }
        }
    }

    /**
     * Durations are in ticks, 20 a second: 1830 ticks with amplifier 1 gives "Speed 2 1:31".
     */
    private String getLine(final PotionEffect effect) {
        // Amplifier 0 adds no level, and amplifier n adds n + 1 as a number.
        String level = effect.getAmplifier() > 0 ? " " + (effect.getAmplifier() + 1) : "";
        // Integer division drops the part of a second, so 1839 ticks still shows 1:31.
        int seconds = effect.getDuration() / 20;
        return I18n.format(effect.getEffectName()) + level + " " + seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }

    /**
     * 17 pixels per effect, including the gap after the last line, and 0 with no effect active.
     */
    public int getHeight() {
        return this.mc.thePlayer.getActivePotionEffects().size() * 17;
    }

    /**
     * The widest line, or 0 when no effect is active.
     */
    public int getWidth() {
        int width = 0;
        for (PotionEffect effect : this.mc.thePlayer.getActivePotionEffects()) {
            width = Math.max(width, this.mc.fontRendererObj.getStringWidth(getLine(effect)));
        }
        return width;
    }
}
