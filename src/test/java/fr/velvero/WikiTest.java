package fr.velvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The Wiki's grid starts at 135, 55 with 18-pixel slots, 9 to a row; the selected recipe's output
 * sits at 249, 175. A slot is selected by holding the button over it while a frame is drawn.
 */
public class WikiTest extends HostTest {

    @Before
    public void openWiki() throws IOException {
        run("key 1", "key 50", "click 278 222", "click 213 102");
    }

    @Test
    public void listsTheGemArmorAndAClickShowsTheRecipe() throws IOException {
        List<String> expected = new ArrayList<>();
        for (String gem : new String[] {"Ruby", "Sapphire", "Amethyst", "Topaz"}) {
            for (String piece : new String[] {"Helmet", "Chestplate", "Leggings", "Boots"}) {
                expected.add(gem + " " + piece);
            }
        }
        List<String> listed = listed(17);
        listed.sort(null);
        expected.sort(null);
        assertEquals(expected, listed);
        run("mousedown 158 60", "frame", "mouseup 158 60");
        assertTrue(run("drag 250 180", "frame").contains("text 262,168 #ffffff Ruby Chestplate"));
    }

    @Test
    public void typingFiltersTheOutputsByName() throws IOException {
        run("type helmet");
        assertEquals(Arrays.asList("Ruby Helmet", "Sapphire Helmet", "Amethyst Helmet", "Topaz Helmet"), listed(5));
        run("key 14", "key 14", "key 14", "key 14", "key 14", "key 14");
        assertEquals(16, listed(17).size());
    }

    /**
     * Hovers the first slots and returns the tooltips shown.
     */
    private static List<String> listed(int slots) throws IOException {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < slots; i++) {
            int x = 140 + 18 * (i % 9);
            int y = 60 + 18 * (i / 9);
            String prefix = "text " + (x + 12) + "," + (y - 12) + " #ffffff ";
            for (String line : run("drag " + x + " " + y, "frame").split("\n")) {
                if (line.startsWith(prefix)) {
                    names.add(line.substring(prefix.length()));
                }
            }
        }
        return names;
    }
}
