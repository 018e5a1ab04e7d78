/*
 * Coordinates HUD settings with default position -22, 176 and the streaming flag, off by default.
 */
package fr.velvero.util.configs;

/**
 * Settings of the coordinates HUD; streaming hides X and Z.
 */
public class CoordinatesConfig extends TextModConfig
{
    private boolean streaming = false;

    public CoordinatesConfig()
    {
        super(-22, 176);
    }

    public boolean isStreaming() { return streaming; }
    public void setStreaming(boolean streaming) { this.streaming = streaming; }
}
