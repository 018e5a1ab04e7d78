/*
 * The FPS HUD defaults to position -22, 80.
 */
package fr.velvero.util.configs;

/**
 * Settings of the FPS counter HUD.
 */
public class FPSConfig extends TextModConfig
{
    public FPSConfig()
    {
        super(-22, 80);
    }
}
