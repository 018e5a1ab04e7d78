package net.minecraft.item;

/**
 * Stand-in for Minecraft 1.8's `ItemArmor`: the type only.
 */
public class ItemArmor extends Item {
}
