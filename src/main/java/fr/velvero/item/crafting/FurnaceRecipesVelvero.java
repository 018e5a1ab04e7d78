/*
 * Registers smelting recipes on the given FurnaceRecipes, turning each of the four ore blocks into
 * one matching gem item.
 */
package fr.velvero.item.crafting;

import fr.velvero.init.VBlocks;
import fr.velvero.init.VItems;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

public class FurnaceRecipesVelvero
{
	public void addRecipesFurnace(final FurnaceRecipes furnace)
    {
		// Each smelt yields a stack of one gem and awards 1.5 experience.
		furnace.addSmeltingRecipeForBlock(VBlocks.ruby_ore, new ItemStack(VItems.ruby), 1.5F);
		furnace.addSmeltingRecipeForBlock(VBlocks.sapphire_ore, new ItemStack(VItems.sapphire), 1.5F);
		furnace.addSmeltingRecipeForBlock(VBlocks.topaz_ore, new ItemStack(VItems.topaz), 1.5F);
		furnace.addSmeltingRecipeForBlock(VBlocks.amethyst_ore, new ItemStack(VItems.amethyst), 1.5F);
    }
}
