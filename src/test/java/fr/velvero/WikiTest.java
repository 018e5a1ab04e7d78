/*
 * Drives the Wiki screen with the host's scripted input lines and checks the item and text lines
 * that the renderers print. The class setup enlarges the recipe list once, and grid() reads back
 * the drawn item names in slot order.
 */
package fr.velvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Wiki's grid starts at 135, 55 with 18-pixel slots, 9 to a row and 5 rows shown; the selected
 * recipe's output sits at 249, 175 and its 3x3 grid at 159, 157. A slot is selected by holding the
 * button over it while a frame is drawn.
 */
public class WikiTest extends HostTest {

    /**
     * Before the Wiki first opens, three recipes for every item but the armor, so that the list
     * passes 45 outputs as the client's does.
     */
    @BeforeClass
    public static void moreRecipes() {
        for (Item item : Item.itemRegistry.values()) {
            if (!(item instanceof ItemArmor)) {
                for (String row : new String[] {"#", "##", "###"}) {
                    // Each added recipe makes one of the item from a row of one, two or three of
                    // it.
                    CraftingManager.getInstance().addRecipe(new ItemStack(item), row, '#', item);
                }
            }
        }
    }

    @Before
    public void openWiki() throws IOException {
        run("key 1", "key 50", "click 278 222", "click 213 102");
    }

    @Test
    public void typingFiltersTheOutputsByName() throws IOException {
        // Unfiltered, the grid is full: 9 columns by 5 rows gives 45 icons.
        assertEquals(45, grid(run("frame")).size());
        run("type helmet");
        assertEquals(Arrays.asList("Ruby Helmet", "Sapphire Helmet", "Amethyst Helmet", "Topaz Helmet"), grid(run("frame")));
        // Key 14 deletes one character, so six of them clear "helmet" and the full grid comes
        // back.
        run("key 14", "key 14", "key 14", "key 14", "key 14", "key 14");
        assertEquals(45, grid(run("frame")).size());
    }

    @Test
    public void choosingAnEntryDrawsItsRecipeAtItsGridPlaces() throws IOException {
        run("type ruby boots", "mousedown 140 60", "frame", "mouseup 140 60");
        // One match, so Ruby Boots fills the first slot and the output; the rubies sit in columns
        // 159 and 195 (36 apart) of rows 157 and 175.
        assertTrue(run("frame").contains("item 135,55 Ruby Boots\nitem 249,175 Ruby Boots\n"
                + "item 159,157 Ruby\nitem 195,157 Ruby\nitem 159,175 Ruby\nitem 195,175 Ruby\n"));
        // Hovering the output draws its tooltip 12 right and 12 up, so 250,180 becomes 262,168.
        assertTrue(run("drag 250 180", "frame").contains("text 262,168 #ffffff Ruby Boots"));
    }

    @Test
    public void theWheelMovesOneRowANotchBetweenTheFirstAndTheLastRows() throws IOException {
        List<String> top = grid(run("frame"));
        String down = run(wheel(-1));
        assertTrue(down.contains("item 135,55 " + top.get(9) + "\n"));
        // One notch moves a whole row: the first 36 shown are the old slots 9 to 44.
        assertEquals(top.subList(9, 45), grid(down).subList(0, 36));
        List<String> bottom = grid(run(wheel(-20)));
        int outputs = CraftingManager.getInstance().getRecipeList().size();
        // With 100 recipes, 100/9 is 11, so the view starts at row 7, skips 63 and draws 37.
        assertEquals(outputs - 9 * (outputs / 9 - 4), bottom.size());
        assertEquals("Pear Feather", bottom.get(bottom.size() - 1));
        // Scrolling up stops at the first row, giving the first 45 again.
        assertEquals(top, grid(run(wheel(20))));
    }

    /**
     * That many wheel notches, down when negative, then a frame.
     */
    private static String[] wheel(int notches) {
        // One line per notch plus the final frame; zero notches gives just the frame.
        String[] lines = new String[Math.abs(notches) + 1];
        Arrays.fill(lines, notches < 0 ? "wheel -1" : "wheel 1");
        lines[lines.length - 1] = "frame";
        return lines;
    }

    /**
     * The names of the item icons drawn, in drawing order.
     */
    private static List<String> grid(String out) {
        List<String> names = new ArrayList<>();
        for (String line : out.split("\n")) {
            if (line.startsWith("item ")) {
                // The space after the coordinates ends the prefix, so names with spaces stay
                // whole.
                names.add(line.substring(line.indexOf(' ', 5) + 1));
            }
        }
        return names;
    }
}
