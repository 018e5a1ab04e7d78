package net.minecraft.item;

/**
 * Stand-in for Minecraft 1.8's `ItemShears`: the type only.
 */
public class ItemShears extends Item {
}
