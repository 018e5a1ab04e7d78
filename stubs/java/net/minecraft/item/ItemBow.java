package net.minecraft.item;

/**
 * Stand-in for Minecraft 1.8's `ItemBow`: the type only.
 */
public class ItemBow extends Item {
}
