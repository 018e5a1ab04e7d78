package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for Minecraft 1.8's `IRecipe`.
 */
public interface IRecipe {
    /**
     * Only the output here; Minecraft's IRecipe also declares matches, getCraftingResult,
     * getRecipeSize and getRemainingItems.
     */
    ItemStack getRecipeOutput();
}
