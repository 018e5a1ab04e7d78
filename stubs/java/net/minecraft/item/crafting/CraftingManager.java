package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Stand-in for Minecraft 1.8's `CraftingManager`: the recipe list, holding the recipes handed to
 * it (no vanilla ones).
 */
public class CraftingManager {
    private static final CraftingManager INSTANCE = new CraftingManager();
    private final List<IRecipe> recipes = new ArrayList<>();

    public static CraftingManager getInstance() {
        return INSTANCE;
    }

    public List<IRecipe> getRecipeList() {
        return recipes;
    }

    /**
     * The pattern rows (strings, or one array of them), then character and ingredient pairs; the
     * ingredient is an Item, a Block or an ItemStack. A character without a pair is an empty cell.
     */
    public ShapedRecipes addRecipe(ItemStack output, Object... params) {
        int i = 0;
        List<String> rows = new ArrayList<>();
        if (params[i] instanceof String[]) {
            rows.addAll(Arrays.asList((String[]) params[i++]));
        } else {
            while (params[i] instanceof String) {
                rows.add((String) params[i++]);
            }
        }
        Map<Character, ItemStack> keys = new HashMap<>();
        for (; i < params.length; i += 2) {
            Object ingredient = params[i + 1];
            // A Block ingredient gets damage 0 here; Minecraft gives it the wildcard damage 32767
            // so any variant of the block matches.
            keys.put((Character) params[i], ingredient instanceof Item ? new ItemStack((Item) ingredient)
                    : ingredient instanceof Block ? new ItemStack((Block) ingredient) : (ItemStack) ingredient);
        }
        int width = rows.get(0).length();
        ItemStack[] items = new ItemStack[width * rows.size()];
        for (int row = 0; row < rows.size(); row++) {
            for (int col = 0; col < width; col++) {
                // Every cell with the same character shares one stack here; Minecraft copies the
                // stack into each cell.
                items[col + row * width] = keys.get(rows.get(row).charAt(col));
            }
        }
        ShapedRecipes recipe = new ShapedRecipes(width, rows.size(), items, output);
        recipes.add(recipe);
        return recipe;
    }
}
