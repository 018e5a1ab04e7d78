/*
 * Keeps fixed java.awt.Color constants and one ARGB value behind static getters, so every screen
 * and HUD reads the same instances and values.
 */
package fr.velvero.util;

import java.awt.Color;

/**
 * Colours shared by the screens and HUDs.
 */
public class Colors
{
    /**
     * Color has no setters, so one shared instance serves every caller.
     */
    private static final Color RED = new Color(255, 0, 0);
    private static final Color WHITE = new Color(255, 255, 255);
    private static final Color BLUE = new Color(0, 0, 255);
    // Same violet as the borders of the options panels.
    private static final Color BORDER = new Color(0x80, 0x00, 0xFF);

    public static Color getRed() { return RED; }
    public static Color getWhite() { return WHITE; }
    public static Color getBlue() { return BLUE; }
    public static Color getBorder() { return BORDER; }

    /**
     * ARGB fill of an item button's box, translucent like the buttons' background.
     */
    public static int getShopItemFont() { return 0x90101010; }
}
