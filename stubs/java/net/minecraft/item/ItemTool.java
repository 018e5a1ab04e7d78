package net.minecraft.item;

/**
 * Stand-in for Minecraft 1.8's `ItemTool`: the type only.
 */
public class ItemTool extends Item {
}
