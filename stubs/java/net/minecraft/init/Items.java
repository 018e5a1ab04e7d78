package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * Stand-in for Minecraft 1.8's `Items`: the look-up by registry name; an unknown name throws.
 */
public class Items {
    protected static Item getRegisteredItem(String name) {
        Item item = Item.itemRegistry.get(name);
        if (item == null) {
            throw new IllegalStateException("Invalid Item requested: " + name);
        }
        return item;
    }
}
