package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for Minecraft 1.8's `ShapedRecipes`: a grid of ingredients, row by row, and its output.
 */
public class ShapedRecipes implements IRecipe {
    public final int recipeWidth;
    public final int recipeHeight;
    public final ItemStack[] recipeItems;
    private final ItemStack recipeOutput;

    public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
        this.recipeWidth = width;
        this.recipeHeight = height;
        this.recipeItems = items;
        this.recipeOutput = output;
    }

    @Override
    public ItemStack getRecipeOutput() {
        return recipeOutput;
    }
}
