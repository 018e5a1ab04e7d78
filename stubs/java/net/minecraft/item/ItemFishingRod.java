package net.minecraft.item;

/**
 * Stand-in for Minecraft 1.8's `ItemFishingRod`: the type only.
 */
public class ItemFishingRod extends Item {
}
