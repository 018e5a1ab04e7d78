/*
 * Offers an addRecipes entry point for crafting recipes that registers nothing.
 */
package fr.velvero.item.crafting;

import net.minecraft.item.crafting.CraftingManager;

public class RecipesCraftingVelvero
{
	public void addRecipes(final CraftingManager craft)
    {
    }
}
