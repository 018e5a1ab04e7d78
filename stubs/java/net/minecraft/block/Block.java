package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.8's `Block`: a registry name in the block registry, which
 * `Bootstrap.register()` fills.
 */
public class Block {
    public static final Map<String, Block> blockRegistry = new LinkedHashMap<>();

    /**
     * Takes no numeric id, unlike the game's.
     */
    public static void registerBlock(String name, Block block) {
        blockRegistry.put(name, block);
    }
}
