package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for Minecraft 1.8's `ShapelessRecipes`: a list of ingredients and its output.
 */
public class ShapelessRecipes implements IRecipe {
    public final List<ItemStack> recipeItems;
    private final ItemStack recipeOutput;

    public ShapelessRecipes(ItemStack output, List<ItemStack> inputs) {
        this.recipeOutput = output;
        this.recipeItems = inputs;
    }

    @Override
    public ItemStack getRecipeOutput() {
        return recipeOutput;
    }
}
