/*
 * The CPS HUD defaults to position -22, 96.
 */
package fr.velvero.util.configs;

/**
 * Settings of the clicks per second HUD.
 */
public class CPSConfig extends TextModConfig
{
    public CPSConfig()
    {
        super(-22, 96);
    }
}
