/*
 * The potion HUD defaults to position 327, 100.
 */
package fr.velvero.util.configs;

/**
 * Settings of the potion HUD.
 */
public class PotionHudConfig extends ModConfig
{
    public PotionHudConfig()
    {
        super(327, 100);
    }
}
