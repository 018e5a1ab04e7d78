package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

/**
 * Stand-in for Minecraft 1.8's `Bootstrap`: fills the block and item registries once. The patched
 * client registered the gem content in its own files, so this registry holds it: for each gem its
 * ore and block, the gem, its tools and its armor; and the five consumables.
 */
public class Bootstrap {
    private static final String[] GEMS = {"ruby", "sapphire", "amethyst", "topaz"};
    private static final String[] ARMOR = {"helmet", "chestplate", "leggings", "boots"};
    private static final int[] ARMOR_DAMAGE = {363, 528, 495, 429};
    private static boolean alreadyRegistered;
    private static int nextId = 1;

    public static boolean isRegistered() {
        return alreadyRegistered;
    }

    /**
     * Only these gem and consumable entries are registered, blocks from id 1 and items from 256;
     * Minecraft's register fills the vanilla blocks and items, none of which exist here.
     */
    public static void register() {
        if (alreadyRegistered) {
            return;
        }
        alreadyRegistered = true;
        for (String gem : GEMS) {
            registerBlock(gem + "_ore");
            registerBlock(gem + "_block");
        }
        nextId = 256;
        for (String gem : GEMS) {
            registerItem(gem, new Item());
            registerItem(gem + "_sword", new ItemSword().setMaxDamage(1200));
            registerItem(gem + "_shovel", new ItemTool().setMaxDamage(1200));
            registerItem(gem + "_pickaxe", new ItemTool().setMaxDamage(1200));
            registerItem(gem + "_axe", new ItemTool().setMaxDamage(1200));
            registerItem(gem + "_hoe", new Item().setMaxDamage(1200));
            for (int i = 0; i < ARMOR.length; i++) {
                registerItem(gem + "_" + ARMOR[i], new ItemArmor().setMaxDamage(ARMOR_DAMAGE[i]));
            }
        }
        for (String name : new String[] {"milk_potion", "pear_speed", "pear_regen", "pear_strench", "pear_feather"}) {
            registerItem(name, new Item());
        }
    }

    private static void registerBlock(String name) {
        Block block = new Block();
        Block.registerBlock(name, block);
        Item.registerItemBlock(nextId++, name, block);
    }

    private static void registerItem(String name, Item item) {
        Item.registerItem(nextId++, name, item);
    }
}
