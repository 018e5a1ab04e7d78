package net.minecraft.client.gui;

/**
 * Stand-in for Minecraft 1.8's `GuiIngame`: the type only; the project holds an unused field of it.
 */
public class GuiIngame extends Gui {
}
