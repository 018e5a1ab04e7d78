/*
 * Clicks through both pages of the mods menu and checks which screen each row opens, then checks
 * the page switch and the close buttons. Key 50 opens the menu and key 1 (Escape) closes any
 * screen. Each loop step therefore starts and ends with no screen open.
 */
package fr.velvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.velvero.client.gui.GuiOptionMods;
import fr.velvero.client.gui.GuiOptionMods2;
import fr.velvero.client.gui.GuiScreenMoveMods;
import fr.velvero.client.mod.armorhud.GuiScreenHud;
import fr.velvero.client.mod.claimhud.GuiScreenClaimHud;
import fr.velvero.client.mod.coordinateshud.GuiScreenCoordinatesHud;
import fr.velvero.client.mod.cps.GuiScreenCps;
import fr.velvero.client.mod.direction.GuiScreenDirection;
import fr.velvero.client.mod.fps.GuiScreenFps;
import fr.velvero.client.mod.keystroke.GuiScreenKeystrokes;
import fr.velvero.client.mod.macros.GuiMacrosCustom;
import fr.velvero.client.mod.ping.GuiScreenPing;
import fr.velvero.client.mod.potionhud.GuiScreenPotionHud;
import fr.velvero.client.mod.pseudo.GuiScreenPseudoOptions;
import fr.velvero.client.mod.togglesprint.GuiScreenToggleSprint;
import fr.velvero.client.mod.wiki.WikiCraft;

import java.io.IOException;

import org.junit.Test;

/**
 * The 427x240 GUI puts the menu's rows at y 20 + 24 * row, 240 wide from x 93; the bottom row
 * holds Quitter and the page button at y 212.
 */
public class MenuTest extends HostTest {

    @Test
    public void eachMenuButtonOpensItsScreenAndEscapeClosesIt() throws IOException {
        // The order must follow the rows on page 1 from the top, because a row's index gives the y
        // of its click.
        Class<?>[] page1 = {GuiScreenMoveMods.class, GuiScreenHud.class, GuiScreenPotionHud.class, GuiScreenCps.class,
                GuiScreenDirection.class, GuiScreenFps.class, GuiScreenKeystrokes.class, GuiScreenCoordinatesHud.class};
        for (int row = 0; row < page1.length; row++) {
            // The rows begin at 20 + 24 * row, so 30 + 24 * row lands 10 pixels inside a row. x
            // 213 is the middle of the 240-wide column that starts at 93.
            run("key 50", "click 213 " + (30 + 24 * row));
            assertEquals(page1[row], host.mc.currentScreen.getClass());
            run("key 1");
            assertNull(host.mc.currentScreen);
        }
        Class<?>[] page2 = {GuiScreenPseudoOptions.class, GuiScreenToggleSprint.class, GuiScreenPing.class, WikiCraft.class,
                GuiMacrosCustom.class, GuiScreenClaimHud.class};
        for (int row = 0; row < page2.length; row++) {
            // 278, 222 is the page button on the bottom row, which starts at y 212. It is clicked
            // before each page-2 row.
            run("key 50", "click 278 222", "click 213 " + (30 + 24 * row));
            assertEquals(page2[row], host.mc.currentScreen.getClass());
            run("key 1");
            assertNull(host.mc.currentScreen);
        }
    }

    @Test
    public void pageButtonsSwitchAndQuitterCloses() throws IOException {
        String page1 = run("key 50", "frame");
        assertEquals(GuiOptionMods.class, host.mc.currentScreen.getClass());
        assertTrue(page1.contains("Keystrokes") && page1.contains("Page 2"));
        String page2 = run("click 278 222", "frame");
        assertEquals(GuiOptionMods2.class, host.mc.currentScreen.getClass());
        assertTrue(page2.contains("Claim HUD") && page2.contains("Page 1"));
        // On page 2 the button at 148, 222 goes back to page 1. On page 1 the same spot is Quitter
        // and closes the menu.
        run("click 148 222");
        assertEquals(GuiOptionMods.class, host.mc.currentScreen.getClass());
        run("click 148 222");
        assertNull(host.mc.currentScreen);
        // On page 2, a second click at 278, 222 closes the menu instead of switching page.
        run("key 50", "click 278 222", "click 278 222");
        assertNull(host.mc.currentScreen);
    }
}
