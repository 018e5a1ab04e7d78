/*
 * Opens each options screen through the menu, clicks its buttons and checks both the next frame's
 * draw lines and the section saved in config.json when Escape closes the screen. Each text HUD
 * gets the same two clicks: the colour button cycles its index and Afficher turns it off. The
 * armour, potion and pseudo screens are tested next, each with its own second toggle. The HUDs
 * turned off here stay off for the rest of the class.
 */
package fr.velvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fr.velvero.client.mod.cps.CpsMod;
import fr.velvero.init.VItems;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import net.minecraft.item.ItemStack;

import org.junit.Test;

/**
 * Options screens put their buttons at y 40 + 24 * row: Afficher on row 0, the colour or the
 * second toggle on row 1.
 */
public class OptionsScreensTest extends HostTest {

    /** Menu page, menu row, config section, and where that HUD's text is drawn. */
    private static final Object[][] TEXT_HUDS = {
            {1, 3, "cps", "text 4,98 #"},
            {1, 4, "direction", "text 4,114 #"},
            {1, 5, "fps", "text 4,82 #"},
            {1, 6, "keystrokes", "text 36,10 #"},
            {1, 7, "coordinates", "text 4,178 #"},
            {2, 1, "togglesprint", "text 4,146 #"},
            {2, 2, "ping", "text 4,130 #"},
            {2, 5, "claim", "text 4,162 #"}};

    @Test
    public void togglesAndColourCycleChangeTheNextFrameAndAreSavedOnClose() throws IOException {
        for (Object[] hud : TEXT_HUDS) {
            open((Integer) hud[0], (Integer) hud[1]);
            // One click on the row-1 colour button, at y 74 = 40 + 24 + 10, moves the index from 0
            // to 1, drawn as #ff0000.
            assertTrue(run("click 213 74", "frame").contains(hud[3] + "ff0000"));
            // The row-0 Afficher button at y 50 turns the HUD off, so its text prefix is gone from
            // the frame.
            assertFalse(run("click 213 50", "frame").contains((String) hud[3]));
            run("key 1");
            JsonObject saved = savedSection((String) hud[2]);
            // The saved section must hold the new colour index and enabled false once Escape has
            // closed the screen.
            assertEquals(1, saved.get("textColor").getAsInt());
            assertFalse(saved.get("enabled").getAsBoolean());
        }

        // Slot 3 holds a ruby helmet with 63 damage, which the armour HUD shows as 300.
        host.mc.thePlayer.inventory.armorInventory[3] = new ItemStack(VItems.ruby_helmet, 1, 63);
        open(1, 1);
        assertTrue(run("frame").contains("text 398,5 #ffffff 300"));
        // The row-1 toggle switches to a percentage, 82%, drawn in the #00ff00 band.
        assertTrue(run("click 213 74", "frame").contains("text 398,5 #00ff00 82%"));
        run("key 1");
        assertTrue(savedSection("armorhud").get("pourcentage").getAsBoolean());

        run("effect Speed 30 1");
        open(1, 2);
        assertTrue(run("frame").contains("Speed 0:30"));
        assertFalse(run("click 213 50", "frame").contains("Speed 0:30"));
        run("key 1");
        assertFalse(savedSection("potion").get("enabled").getAsBoolean());

        // View 1 is third person, so the own tag is drawn while the pseudo options are open.
        host.mc.gameSettings.thirdPersonView = 1;
        open(2, 0);
        assertTrue(run("frame").contains("Joueur01 §7- §2(20.0)"));
        // The row-1 toggle on the pseudo screen removes the health from the tag and leaves the
        // name.
        String withoutLife = run("click 213 74", "frame");
        assertTrue(withoutLife.contains("Joueur01") && !withoutLife.contains("(20.0)"));
        run("key 1");
        assertFalse(savedSection("pseudo").get("enabledLife").getAsBoolean());
    }

    @Test
    public void aRequestMadeWithOpenGuiOpensItsScreenAtTheNextFrameOnce() throws IOException {
        CpsMod.openGui();
        // The screen opens at the next frame, and the host prints its class name.
        assertTrue(run("frame").contains("screen: GuiScreenCps"));
        // The request is used up, so a second frame does not open it again.
        assertFalse(run("frame").contains("screen:"));
        run("key 1");
    }

    private static void open(int page, int row) throws IOException {
        run("key 50");
        if (page == 2) {
            run("click 278 222");
        }
        // Menu rows are clicked at 30 + 24 * row, 10 pixels inside each row.
        run("click 213 " + (30 + 24 * row));
    }

    /**
     * Reads the file each time, so it shows what was last saved and not the values in memory.
     */
    private static JsonObject savedSection(String name) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("config/velvero/config.json")), "UTF-8");
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject(name);
    }
}
