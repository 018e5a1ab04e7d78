package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Stand-in for Minecraft 1.8's `FurnaceRecipes`: what an input item smelts into, whatever its
 * damage, and the experience it gives.
 */
public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    /**
     * Starts empty; Minecraft's instance already holds the vanilla smelting recipes when it is
     * created.
     */
    private final Map<Item, ItemStack> smeltingList = new HashMap<>();
    private final Map<Item, Float> experienceList = new HashMap<>();

    public static FurnaceRecipes instance() {
        return INSTANCE;
    }

    public void addSmeltingRecipeForBlock(Block input, ItemStack result, float experience) {
        Item item = Item.getItemFromBlock(input);
        smeltingList.put(item, result);
        experienceList.put(item, experience);
    }

    public ItemStack getSmeltingResult(ItemStack input) {
        return smeltingList.get(input.getItem());
    }

    public float getSmeltingExperience(ItemStack result) {
        for (Map.Entry<Item, ItemStack> entry : smeltingList.entrySet()) {
            if (entry.getValue().isItemEqual(result)) {
                return experienceList.get(entry.getKey());
            }
        }
        return 0.0F;
    }
}
