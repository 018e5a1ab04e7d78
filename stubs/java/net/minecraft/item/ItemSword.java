package net.minecraft.item;

/**
 * Stand-in for Minecraft 1.8's `ItemSword`: the type only.
 */
public class ItemSword extends Item {
}
