/*
 * The direction HUD defaults to position -22, 112.
 */
package fr.velvero.util.configs;

/**
 * Settings of the direction HUD.
 */
public class DirectionConfig extends TextModConfig
{
    public DirectionConfig()
    {
        super(-22, 112);
    }
}
