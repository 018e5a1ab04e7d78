/*
 * Draws the view entity's X, Y and Z, rounded to whole numbers, as three lines in a bordered box,
 * and reports the box size for the renderer's clamping. When streaming mode is on in the config, X
 * and Z are replaced by a hidden marker while Y stays visible. The box is as wide as the widest
 * line and three line heights tall, plus margins. Its colour comes from
 * CoordinatesRenderer.getColor for the configured index.
 */
package fr.velvero.client.mod.coordinateshud;

import fr.velvero.util.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

public class Coordinates
{
    private final Minecraft mc = Minecraft.getMinecraft();
    private final int xOffset, yOffset;
    private double textBrightness = 1.0D;
   
    public Coordinates(int xOffset, int yOffset) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        }
    
   
    public void renderHud(final int x, final int y, final int textColor) {
    	Config cfg = Config.getInstance();
        if (!mc.gameSettings.showDebugInfo) {
            final FontRenderer fontRenderer = mc.fontRendererObj;
           
            double posX = mc.getRenderViewEntity().posX;
            double posY = mc.getRenderViewEntity().posY;
            double posZ = mc.getRenderViewEntity().posZ;
            // %.0f rounds to a whole number, so 12.6 shows as "X: 13".
            String X = cfg.coordinates.isStreaming() ? "X: Caché" : String.format("X: %.0f", posX);
            String Y = String.format("Y: %.0f", posY);
            String Z = cfg.coordinates.isStreaming() ? "Z: Caché" : String.format("Z: %.0f", posZ);
            // The width follows whichever line is widest, so it changes as the coordinates gain or
            // lose digits.
            int textWidth = Math.max(fontRenderer.getStringWidth(X), Math.max(fontRenderer.getStringWidth(Y), fontRenderer.getStringWidth(Z)));
            // Each line is the font height plus 2 pixels of spacing; with a 9-pixel font that is
            // 11 per line and 33 for all three.
            int lineHeight = (fontRenderer.FONT_HEIGHT + 2);
            int textHeight = lineHeight * 3;
           
            int color = CoordinatesRenderer.getColor(textColor, x + xOffset + 8 + y + yOffset + 8);
            int red = (color >> 16) & 0xFF;
            int green = (color >> 8) & 0xFF;
            int blue = color & 0xFF;
            // The border uses this opaque value, while the three lines below are drawn with color
            // as getColor returned it.
            int finalColor = 0xFF000000 + (((int) (red * textBrightness)) << 16) + (((int) (green * textBrightness)) << 8) + ((int) (blue * textBrightness));

            if (cfg.coordinates.hasBackground()) {
                int left = x + xOffset - 2;
                int right = x + xOffset + textWidth + 2;
                int top = y + yOffset - 2;
                int bottom = y + yOffset + textHeight + 2;                
                Gui.drawRect(left, top, right, bottom, 0xB0101010);
                }
            
            // This is the same box as the background, with 2 pixels of margin on each side; with a
            // 9-pixel font it runs from y to y + 37.
            int left = x + xOffset - 2;
            int right = x + xOffset + textWidth + 2;
            int top = y + yOffset - 2;
            int bottom = y + yOffset + textHeight + 2;
            Gui.drawRect(left, top, right, top + 1, finalColor);
            Gui.drawRect(left, bottom - 1, right, bottom, finalColor);
            Gui.drawRect(left, top, left + 1, bottom, finalColor);
            Gui.drawRect(right - 1, top, right, bottom, finalColor);
           
            fontRenderer.drawStringWithShadow(X, x + xOffset, y + yOffset, color);
            fontRenderer.drawStringWithShadow(Y, x + xOffset, y + yOffset + lineHeight, color);
            fontRenderer.drawStringWithShadow(Z, x + xOffset, y + yOffset + (lineHeight * 2), color);
           
        }
    }
   
    public int getWidth() {
        final FontRenderer fontRenderer = mc.fontRendererObj;
        // Always formats the real coordinates, even when streaming hides them, so the clamping
        // width follows the numeric text.
        String X = String.format("X: %.0f", mc.getRenderViewEntity().posX);
        String Y = String.format("Y: %.0f", mc.getRenderViewEntity().posY);
        String Z = String.format("Z: %.0f", mc.getRenderViewEntity().posZ);
        int textWidth = Math.max(fontRenderer.getStringWidth(X), Math.max(fontRenderer.getStringWidth(Y), fontRenderer.getStringWidth(Z)));
        textWidth += 4;
        return textWidth;
        }
    
    public int getHeight() {
        final FontRenderer fontRenderer = mc.fontRendererObj;
        int lineHeight = (fontRenderer.FONT_HEIGHT + 2);
        // Three lines plus 4 pixels of margin, which is 37 with a 9-pixel font;
        // CoordinatesRenderer uses this value as the element height for vertical clamping.
        return lineHeight * 3 + 4;
        }
    
    public int getXOffset() {
    	return xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }
}
