package net.minecraft.init;

import net.minecraft.block.Block;

/**
 * Stand-in for Minecraft 1.8's `Blocks`: the look-up by registry name; an unknown name throws.
 */
public class Blocks {
    protected static Block getRegisteredBlock(String name) {
        Block block = Block.blockRegistry.get(name);
        if (block == null) {
            throw new IllegalStateException("Invalid Block requested: " + name);
        }
        return block;
    }
}
