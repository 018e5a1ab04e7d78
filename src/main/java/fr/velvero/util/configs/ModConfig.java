/*
 * Base of the HUD settings. Each subclass passes its default position to the constructor, and
 * renderers may overwrite x and y, so a clamped position is what gets saved. Every HUD starts
 * enabled.
 */
package fr.velvero.util.configs;

/**
 * On/off state and stored position of a HUD, written by Gson as part of config.json.
 */
public class ModConfig
{
    private boolean enabled = true;
    private int x;
    private int y;

    protected ModConfig(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public int getX() { return x; }
    public void setX(int x) { this.x = x; }
    public int getY() { return y; }
    public void setY(int y) { this.y = y; }
}
