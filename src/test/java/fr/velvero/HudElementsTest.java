/*
 * Checks each HUD's drawn output by feeding the host commands and searching the printed draw
 * lines, which take the form "text x,y #rrggbb string" or "item x,y name". Settings and game state
 * persist across tests in the class, because the host is booted once. So everyHudShown turns the
 * HUDs back on and clears the debug screen before each test, whatever an earlier test disabled.
 * Positions stay at the defaults unless a test moves a HUD to 1000 to check that it is kept inside
 * the 427 by 240 GUI.
 */
package fr.velvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.velvero.client.mod.potionhud.PotionRenderer;
import fr.velvero.util.Config;

import java.io.IOException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemFishingRod;
import net.minecraft.item.ItemFlintAndSteel;
import net.minecraft.item.ItemShears;

import org.junit.Before;
import org.junit.Test;

/**
 * The default layout: keystrokes at 2, 2 (W drawn at 36, 10), the text HUDs at x 4 (FPS y 82,
 * CPS y 98, direction y 114, ping y 130, coordinates y 178), potions at 327, 100, armor text at
 * 398, 5 with its icons at 377.
 */
public class HudElementsTest extends HostTest {

    @Before
    public void everyHudShown() {
        Config cfg = Config.getInstance();
        cfg.keystrokes.setEnabled(true);
        cfg.cps.setEnabled(true);
        cfg.direction.setEnabled(true);
        cfg.potion.setEnabled(true);
        // The F3 test toggles the debug screen. Clearing it here keeps the other tests from
        // finding every HUD hidden.
        host.mc.gameSettings.showDebugInfo = false;
    }

    @Test
    public void keystrokesShowHeldKeysPressedAndTheMouseRowOnlyWhenChosen() throws IOException {
        // Key 17 and mouse button 1 are held while the frame draws, then released, so the second
        // frame shows the released state.
        String out = run("keydown 17", "mousedown 100 100 1", "frame", "keyup 17", "mouseup 100 100 1");
        // A held key is drawn with black text: W and RMB are down, and the idle A stays white.
        assertTrue(out.contains("text 36,10 #000000 W"));
        assertTrue(out.contains("text 11,35 #ffffff A"));
        assertTrue(out.contains("text 49,66 #000000 RMB"));
        Config.getInstance().keystrokes.setShowingMouseButtons(false);
        out = run("frame");
        assertTrue(out.contains("text 36,10 #ffffff W"));
        // With the mouse row turned off, no LMB label is drawn at all.
        assertFalse(out.contains("LMB"));
    }

    @Test
    public void fpsShowsTheFramesDrawnInTheLastSecondAndKeepsItOnAReadingOfOne() throws Exception {
        // Waiting past a second first keeps frames from earlier tests out of the count.
        Thread.sleep(1100);
        run("frame", "frame", "frame");
        Thread.sleep(1100);
        // Three frames drawn in one second read 3 once that second has passed.
        assertTrue(run("frame").contains("text 4,82 #ffffff 3\n"));
        Thread.sleep(1100);
        assertTrue(run("frame").contains("text 4,82 #ffffff 3\n"));
    }

    @Test
    public void cpsCountsTheClicksOfTheLastSecond() throws IOException {
        assertTrue(run("click 100 100", "click 100 100", "click 100 100", "frame").contains("text 4,98 #ffffff 3 CPS"));
        // Placed past the right edge: the box, 24 + "3 CPS" + 4 wide, ends at 427.
        Config.getInstance().cps.setX(1000);
        assertTrue(run("frame").contains("text 395,98 #ffffff 3 CPS"));
    }

    @Test
    public void directionFollowsTheYaw() throws IOException {
        // The last three yaws lie outside 0 to 360. -90 reads like 270, and both 405 and -315
        // reduce to 45, which falls on Ouest.
        float[] yaws = {0, 90, 180, 270, -90, 405, -315};
        String[] names = {"Sud", "Ouest", "Nord", "Est", "Est", "Ouest", "Ouest"};
        for (int i = 0; i < yaws.length; i++) {
            host.mc.thePlayer.rotationYaw = yaws[i];
            assertTrue(names[i] + " at " + yaws[i], run("frame").contains("text 4,114 #ffffff " + names[i] + "\n"));
        }
        // Placed past the right edge: the box, 24 + "Ouest" + 4 wide, ends at 427.
        Config.getInstance().direction.setX(1000);
        assertTrue(run("frame").contains("text 395,114 #ffffff Ouest\n"));
    }

    @Test
    public void potionHudStacksEachEffectWithLevelAndTimeLeft() throws IOException {
        // Arguments are name, seconds and level. Speed at level 2 shows "2" and 91 s as 1:31.
        // Poison at level 1 shows no level, and 5 s shows as 0:05.
        String out = run("effect Speed 91 2", "effect Poison 5 1", "frame");
        assertTrue(out.contains("text 327,100 #ffffff Speed 2 1:31"));
        assertTrue(out.contains("text 327,117 #ffffff Poison 0:05"));
        // 34 is what the two effects take at the 17-pixel step seen between y 100 and y 117.
        assertEquals(34, new PotionRenderer().getHudHeight());
    }

    @Test
    public void pingShowsTheTabListLatencyAndPingingWithoutOne() throws IOException {
        assertTrue(run("player Joueur01 87", "frame").contains("text 4,130 #ffffff 87 ms\n"));
        // A latency of 0 shows "Pinging..." instead of "0 ms".
        assertTrue(run("player Joueur01 0", "frame").contains("text 4,130 #ffffff Pinging...\n"));
    }

    @Test
    public void coordinatesFollowThePlayerAndStreamingHidesXAndZ() throws IOException {
        // The three coordinate lines are drawn 11 pixels apart, at y 178, 189 and 200.
        assertTrue(run("pos 120 70 -45", "frame").contains("text 4,178 #ffffff X: 120\ntext 4,189 #ffffff Y: 70\ntext 4,200 #ffffff Z: -45\n"));
        Config.getInstance().coordinates.setStreaming(true);
        // Streaming mode replaces only X and Z with Caché. Y still shows 70.
        assertTrue(run("frame").contains("X: Caché\ntext 4,189 #ffffff Y: 70\ntext 4,200 #ffffff Z: Caché\n"));
        // Placed past the bottom right: the 82 x 37 box (24 + "Z: -12345" + 4 wide) ends at 427, 240.
        Config.getInstance().coordinates.setStreaming(false);
        Config.getInstance().coordinates.setX(1000);
        Config.getInstance().coordinates.setY(1000);
        assertTrue(run("pos 12345 64 -12345", "frame").contains("text 371,205 #ffffff X: 12345\ntext 371,216 #ffffff Y: 64\ntext 371,227 #ffffff Z: -12345\n"));
    }

    @Test
    public void armorHudStacksThePiecesAndShowsTheHandOnlyForAToolOrWeapon() throws IOException {
        // The last argument is the damage. The helmet at 63 shows 300 and the undamaged boots 429.
        // Pieces stack 17 pixels apart, with the icon at x 377, 5 above the text.
        String out = run("item head ruby_helmet 63", "item feet ruby_boots 0", "item hand ruby_hoe 0", "frame");
        assertTrue(out.contains("text 398,5 #ffffff 300\nitem 377,0 Ruby Helmet\ntext 398,22 #ffffff 429\nitem 377,17 Ruby Boots\n"));
        assertFalse(out.contains("Ruby Hoe"));
        // Vanilla bow, rod, flint and steel and shears are registered at ids 1000 to 1003 with 100
        // durability, so a damage of d leaves 100 - d percent.
        Item[] others = {new ItemBow(), new ItemFishingRod(), new ItemFlintAndSteel(), new ItemShears()};
        for (int i = 0; i < others.length; i++) {
            Item.registerItem(1000 + i, "tool_" + i, others[i].setMaxDamage(100));
        }
        for (String tool : new String[] {"ruby_sword", "ruby_pickaxe", "tool_0", "tool_1", "tool_2", "tool_3"}) {
            // Each tool or weapon is drawn on the third row, y 34, below the two armour pieces.
            // The hoe was not drawn.
            assertTrue(tool, run("item hand " + tool + " 0", "frame").contains("item 377,34 "));
        }
        Config.getInstance().armorhud.setPourcentage(true);
        int[] above = {85, 70, 55, 40, 25};
        String[] colours = {"#00aa00", "#00ff00", "#ffff00", "#ffaa00", "#ff0000", "#aa0000"};
        for (int i = 0; i < above.length; i++) {
            // Each pair tests one band edge. For 85, damage 14 gives 86% in #00aa00 and damage 15
            // gives 85% in #00ff00. So a percentage equal to a bound already takes the next
            // colour, down to #aa0000 at 25%.
            assertTrue(run("item hand tool_3 " + (99 - above[i]), "frame").contains("text 398,39 " + colours[i] + " " + (above[i] + 1) + "%\n"));
            assertTrue(run("item hand tool_3 " + (100 - above[i]), "frame").contains("text 398,39 " + colours[i + 1] + " " + above[i] + "%\n"));
        }
    }

    @Test
    public void f3HidesEveryHudAndASecondF3ShowsThemAgain() throws IOException {
        String shown = run("effect Speed 30 1", "item head ruby_helmet 0", "frame");
        // After key 61 (F3) the frame draws no HUD line at all, and only the frame command's own
        // line is printed.
        assertEquals("frame\n", run("key 61", "frame"));
        // A second F3 brings back as many output lines as before.
        assertEquals(shown.split("\n").length, run("key 61", "frame").split("\n").length);
        Config cfg = Config.getInstance();
        cfg.keystrokes.setEnabled(false);
        cfg.cps.setEnabled(false);
        cfg.direction.setEnabled(false);
        cfg.potion.setEnabled(false);
        String out = run("frame");
        // Each HUD turned off through its enabled flag disappears alone, with nothing else hidden.
        assertFalse(out.contains(" W\n"));
        assertFalse(out.contains("CPS"));
        assertFalse(out.contains("text 4,114 "));
        assertFalse(out.contains("Speed"));
    }
}
