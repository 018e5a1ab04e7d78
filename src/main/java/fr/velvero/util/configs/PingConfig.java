/*
 * The ping HUD defaults to position -22, 128.
 */
package fr.velvero.util.configs;

/**
 * Settings of the ping HUD.
 */
public class PingConfig extends TextModConfig
{
    public PingConfig()
    {
        super(-22, 128);
    }
}
