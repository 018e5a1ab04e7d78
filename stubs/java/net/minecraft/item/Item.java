package net.minecraft.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;

/**
 * Stand-in for Minecraft 1.8's `Item`: an id, a registry name and a max damage, in the item
 * registry that `Bootstrap.register()` fills. With no language file here, the display name is the
 * registry name in words ("ruby_helmet" gives "Ruby Helmet").
 */
public class Item {
    public static final Map<String, Item> itemRegistry = new LinkedHashMap<>();
    private static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    private int id;
    private String registryName;
    private int maxDamage;

    public static void registerItem(int id, String name, Item item) {
        item.id = id;
        item.registryName = name;
        itemRegistry.put(name, item);
    }

    public static void registerItemBlock(int id, String name, Block block) {
        Item item = new Item();
        registerItem(id, name, item);
        BLOCK_TO_ITEM.put(block, item);
    }

    public static int getIdFromItem(Item item) {
        return item == null ? 0 : item.id;
    }

    public static Item getItemFromBlock(Block block) {
        return BLOCK_TO_ITEM.get(block);
    }

    public Item setMaxDamage(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    /**
     * The stack argument is ignored here; Minecraft translates the item's unlocalized name, which
     * a subclass may vary by stack.
     */
    public String getItemStackDisplayName(ItemStack stack) {
        StringBuilder name = new StringBuilder();
        for (String word : registryName.split("_")) {
            name.append(name.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }
}
