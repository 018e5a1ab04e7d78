/*
 * The claim HUD defaults to position -22, 160.
 */
package fr.velvero.util.configs;

/**
 * Settings of the claim HUD.
 */
public class ClaimHudConfig extends TextModConfig
{
    public ClaimHudConfig()
    {
        super(-22, 160);
    }
}
