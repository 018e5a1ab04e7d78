/*
 * Builds the toggle sprint HUD settings at default position -22, 144.
 */
package fr.velvero.util.configs;

/**
 * Settings of the toggle sprint/sneak state HUD.
 */
public class ToggleSprintConfig extends TextModConfig
{
    public ToggleSprintConfig()
    {
        super(-22, 144);
    }
}
