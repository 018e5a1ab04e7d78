package net.minecraft.item;

/**
 * Stand-in for Minecraft 1.8's `ItemFlintAndSteel`: the type only.
 */
public class ItemFlintAndSteel extends Item {
}
