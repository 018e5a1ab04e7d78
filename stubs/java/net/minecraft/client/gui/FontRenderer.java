package net.minecraft.client.gui;

/**
 * Stand-in for Minecraft 1.8's `FontRenderer`: every character is 6 px wide and formatting codes
 * take no room. Drawing prints one line on stdout (position, colour, text): the stand-in display.
 */
public class FontRenderer {
    public int FONT_HEIGHT = 9;

    public int getStringWidth(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
                i++;
            } else {
                width += 6;
            }
        }
        return width;
    }

    /**
     * Prints the same line as the shadowed call, while the game draws this one without a shadow.
     */
    public int drawString(String text, int x, int y, int color) {
        return drawStringWithShadow(text, x, y, color);
    }

    public int drawStringWithShadow(String text, float x, float y, int color) {
        System.out.println(String.format("text %d,%d #%06x %s", (int) x, (int) y, color & 0xFFFFFF, text));
        return (int) x + getStringWidth(text);
    }
}
