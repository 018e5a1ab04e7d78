package net.minecraft.client.gui;

/**
 * Stand-in for Minecraft 1.8's `Gui`: shapes draw nothing; centred text goes through the font
 * renderer.
 */
public class Gui {
    public static void drawRect(int left, int top, int right, int bottom, int color) {
    }

    protected void drawHorizontalLine(int startX, int endX, int y, int color) {
    }

    protected void drawVerticalLine(int x, int startY, int endY, int color) {
    }

    public void drawTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height) {
    }

    public void drawCenteredString(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.drawStringWithShadow(text, x - fontRenderer.getStringWidth(text) / 2, y, color);
    }
}
