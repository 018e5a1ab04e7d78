/*
 * Draws the current claim name in a bordered box at the position the renderer passes in, and
 * reports the box size for the renderer's clamping. The name is read from the static claim value
 * in PlayerInfoPacket on every call, so both drawing and width follow it as it changes. The box
 * sits at the passed position plus the offsets fixed in the constructor. Its colour comes from
 * ClaimHudRenderer.getColor for the configured colour index.
 */
package fr.velvero.client.mod.claimhud;

import fr.velvero.network.packet.read.PlayerInfoPacket;
import fr.velvero.util.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

public class ClaimHud
{
    private final Minecraft mc = Minecraft.getMinecraft();
    private final int xOffset, yOffset;
    private int color = 0xFF;
    private double textBrightness = 1.0D;
    private EntityPlayerSP sp;
   
    public ClaimHud(int xOffset, int yOffset) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }
   
    public void renderHud(final int x, final int y, final int textColor) {
    	Config cfg = Config.getInstance();
        // Nothing is drawn while the debug screen is shown.
        if (!mc.gameSettings.showDebugInfo) {
            final FontRenderer fontRenderer = mc.fontRendererObj;
           
            // A null or blank claim is shown as "Wilderness". getWidth applies the same rule, so
            // the clamped width matches the drawn text.
            String claim = ((PlayerInfoPacket.getClaim() == null)||(PlayerInfoPacket.getClaim().trim().isEmpty())) ? "Wilderness" : PlayerInfoPacket.getClaim();
            int textWidth = fontRenderer.getStringWidth(claim);
            final int textHeight = fontRenderer.FONT_HEIGHT;
           
            int color = ClaimHudRenderer.getColor(textColor, x + xOffset + 8 + y + yOffset + 8);
            int red = (color >> 16) & 0xFF;
            int green = (color >> 8) & 0xFF;
            int blue = color & 0xFF;
            // Sets the alpha byte to opaque because the COLORS entries have none, and Gui.drawRect
            // takes alpha from that byte; with textBrightness at 1.0, red 0xFF0000 becomes
            // 0xFFFF0000.
            int finalColor = 0xFF000000 + (((int) (red * textBrightness)) << 16) + (((int) (green * textBrightness)) << 8) + ((int) (blue * textBrightness));
           
            int left = x + xOffset - 2;
            int right = x + xOffset + textWidth + 2;
            int top = y + yOffset - 2;
            int bottom = y + yOffset + textHeight + 2;
           
            // The background is drawn first so the border and text land on top of it.
            if (cfg.claim.hasBackground())
                Gui.drawRect(left, top, right, bottom, 0xB0101010);
           
            // Four one-pixel strips along the inner edges of the box make the border.
            Gui.drawRect(left, top, right, top + 1, finalColor);
            Gui.drawRect(left, bottom - 1, right, bottom, finalColor);
            Gui.drawRect(left, top, left + 1, bottom, finalColor);
            Gui.drawRect(right - 1, top, right, bottom, finalColor);
           
            fontRenderer.drawStringWithShadow(claim, x + xOffset, y + yOffset, finalColor);
           
        }
    }
   
	public int getWidth() {
        final FontRenderer fontRenderer = mc.fontRendererObj;
        String claim = ((PlayerInfoPacket.getClaim() == null)||(PlayerInfoPacket.getClaim().trim().isEmpty())) ? "Wilderness" : PlayerInfoPacket.getClaim();
        int textWidth = fontRenderer.getStringWidth(claim);
        // Adds two pixels of margin on each side, equal to right minus left in renderHud.
        textWidth += 4;
        return textWidth;
    }
	
    public int getHeight() {
        final FontRenderer fontRenderer = mc.fontRendererObj;
        // With a 9-pixel font this gives 13, although the renderer clamps with its own 12 per
        // element.
        int lineHeight = (fontRenderer.FONT_HEIGHT + 4);
        return lineHeight;
    }
}
