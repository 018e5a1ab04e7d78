/*
 * Checks the recipes that the mod registers: the crafting list has exactly the 16 shaped armour
 * recipes, four gems by four pieces, and each ore smelts into its gem. Each recipe's grid is
 * rebuilt as a string, so its shape and its one ingredient can be compared with the expected
 * pattern.
 */
package fr.velvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import fr.velvero.init.VBlocks;
import fr.velvero.init.VItems;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;

import org.junit.Test;

public class RecipesTest extends HostTest {

    @Test
    public void eachGemMakesItsFourArmorPiecesFromTheirPatterns() {
        Item[] gems = {VItems.ruby, VItems.sapphire, VItems.topaz, VItems.amethyst};
        Item[][] pieces = {
                {VItems.ruby_helmet, VItems.ruby_chestplate, VItems.ruby_leggings, VItems.ruby_boots},
                {VItems.sapphire_helmet, VItems.sapphire_chestplate, VItems.sapphire_leggings, VItems.sapphire_boots},
                {VItems.topaz_helmet, VItems.topaz_chestplate, VItems.topaz_leggings, VItems.topaz_boots},
                {VItems.amethyst_helmet, VItems.amethyst_chestplate, VItems.amethyst_leggings, VItems.amethyst_boots}};
        // Rows are joined by |, X is a gem and a space is an empty cell, in the order helmet,
        // chestplate, leggings, boots.
        String[] patterns = {"XXX|X X", "X X|XXX|XXX", "XXX|X X|X X", "X X|X X"};
        // Any extra registered recipe, vanilla or not, changes this count.
        assertEquals(16, CraftingManager.getInstance().getRecipeList().size());
        for (int gem = 0; gem < gems.length; gem++) {
            for (int piece = 0; piece < patterns.length; piece++) {
                ShapedRecipes recipe = recipeFor(pieces[gem][piece]);
                StringBuilder shape = new StringBuilder();
                for (int i = 0; i < recipe.recipeItems.length; i++) {
                    ItemStack cell = recipe.recipeItems[i];
                    // Cells are row-major, so a bar goes before each new row but not before the
                    // first. A width-3 helmet with six cells gives "XXX|X X".
                    if (i > 0 && i % recipe.recipeWidth == 0) {
                        shape.append('|');
                    }
                    shape.append(cell == null ? ' ' : 'X');
                    if (cell != null) {
                        // Every filled cell must be that piece's own gem.
                        assertSame(gems[gem], cell.getItem());
                    }
                }
                assertEquals(patterns[piece], shape.toString());
            }
        }
    }

    @Test
    public void eachOreSmeltsIntoItsGemForOneAndAHalfExperience() {
        Block[] ores = {VBlocks.ruby_ore, VBlocks.sapphire_ore, VBlocks.topaz_ore, VBlocks.amethyst_ore};
        Item[] gems = {VItems.ruby, VItems.sapphire, VItems.topaz, VItems.amethyst};
        for (int i = 0; i < ores.length; i++) {
            ItemStack result = FurnaceRecipes.instance().getSmeltingResult(new ItemStack(ores[i]));
            assertSame(gems[i], result.getItem());
            // The experience is looked up from the result stack and must be exactly 1.5.
            assertEquals(1.5F, FurnaceRecipes.instance().getSmeltingExperience(result), 0.0F);
        }
    }

    private static ShapedRecipes recipeFor(Item output) {
        // Returns the first recipe whose output item matches, so with several matches the later
        // ones are never checked.
        for (IRecipe recipe : CraftingManager.getInstance().getRecipeList()) {
            if (recipe.getRecipeOutput().getItem() == output) {
                return (ShapedRecipes) recipe;
            }
        }
        // Fails the test with the item's name when no recipe makes it.
        throw new AssertionError("no recipe for " + output.getItemStackDisplayName(null));
    }
}
