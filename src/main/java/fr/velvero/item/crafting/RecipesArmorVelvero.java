/*
 * Builds shaped armor recipes from two parallel tables and registers them on the given
 * CraftingManager. Row 0 of recipeItems holds the four gem materials. Each later row holds one
 * armor piece per gem, in the same column order. That row is matched to the pattern at its row
 * index minus one.
 */
package fr.velvero.item.crafting;

import fr.velvero.init.VItems;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

public class RecipesArmorVelvero
{
	/**
	 * Patterns in piece order: helmet, chestplate, leggings, boots; 'X' marks a material slot.
	 */
	private String[][] recipePatterns = new String[][] {
			{"XXX", "X X"}, 
			{"X X", "XXX", "XXX"}, 
			{"XXX", "X X", "X X"}, 
			{"X X", "X X"}};
	/**
	 * Columns must line up, so column i of every row belongs to the same gem, and rows 1 to 4 must
	 * stay in the same order as recipePatterns.
	 */
	private Item[][] recipeItems = new Item[][] {
			{VItems.ruby, VItems.sapphire, VItems.topaz, VItems.amethyst},
			{VItems.ruby_helmet, VItems.sapphire_helmet, VItems.topaz_helmet, VItems.amethyst_helmet},
			{VItems.ruby_chestplate, VItems.sapphire_chestplate, VItems.topaz_chestplate, VItems.amethyst_chestplate},
			{VItems.ruby_leggings, VItems.sapphire_leggings, VItems.topaz_leggings, VItems.amethyst_leggings},
			{VItems.ruby_boots, VItems.sapphire_boots, VItems.topaz_boots, VItems.amethyst_boots}};
	
    public void addRecipes(final CraftingManager craftManager)
    {
        for (int i = 0; i < this.recipeItems[0].length; ++i)
        {
            final Item material = this.recipeItems[0][i];

            // j stops one short of the row count because row 0 is the material. For i = 1 and j =
            // 2, recipeItems[3][1] is sapphire leggings, crafted with pattern {"XXX", "X X", "X
            // X"}.
            for (int j = 0; j < this.recipeItems.length - 1; ++j)
            {
                final Item piece = this.recipeItems[j + 1][i];
                craftManager.addRecipe(new ItemStack(piece), this.recipePatterns[j], 'X', material);
            }
        }
    }
}
