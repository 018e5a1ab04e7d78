/*
 * Adds a text colour index and a background flag to the position that ModConfig takes through the
 * constructor, for HUDs that draw text.
 */
package fr.velvero.util.configs;

/**
 * A HUD drawn as text: its colour is an index into the options screens' COLOR_NAMES (0 to 5 fixed
 * colours, 6 rainbow, 7 chroma), and it may have a background.
 */
public class TextModConfig extends ModConfig
{
    private int textColor = 0;
    private boolean background = true;

    /**
     * Protected, so only subclasses create it, each passing its HUD's default position up to
     * ModConfig.
     */
    protected TextModConfig(int x, int y)
    {
        super(x, y);
    }

    public int getTextColor() { return textColor; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public boolean hasBackground() { return background; }
    public void setBackground(boolean background) { this.background = background; }
}
