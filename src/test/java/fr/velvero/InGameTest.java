/*
 * Drives in-game features through the host: the toggle sprint and sneak HUD, and the name tags
 * drawn above players. The own tag shows only after F5 (key 63) changes the view. The tests check
 * which parts the pseudo options keep, and the colour bands for distance and health. Settings
 * changed here persist for the rest of the class.
 */
package fr.velvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.velvero.util.Config;

import java.io.IOException;

import org.junit.Test;

public class InGameTest extends HostTest {

    @Test
    public void gAndOToggleSprintAndSneakOnTheirHud() throws IOException {
        // Key 34 turns sprint toggling on, and its HUD line at 4,146 names the active toggle.
        assertTrue(run("key 34", "frame").contains("text 4,146 #ffffff Toggle: Sprint"));
        // Pressing 34 again clears sprint before key 24 turns sneak on, so only Sneak is named.
        assertTrue(run("key 34", "key 24", "frame").contains("text 4,146 #ffffff Toggle: Sneak"));
        // With neither toggle on, the label is followed by nothing.
        assertTrue(run("key 24", "frame").contains("text 4,146 #ffffff Toggle: \n"));
    }

    @Test
    public void f5DrawsTheNameTagWithTheChosenOptions() throws IOException {
        assertFalse(run("frame").contains("Joueur01"));
        String tag = run("key 63", "frame");
        // The faction line sits above the tag, and with no faction set it reads Wilderness.
        assertTrue(tag.contains("text -30,-15 #ffffff Wilderness"));
        // The own tag shows 0m of distance and full health 20.0 in §2.
        assertTrue(tag.contains("§r§a(0m) §7- §rJoueur01 §7- §2(20.0)"));
        Config.getInstance().pseudo.setEnabledDistance(false);
        Config.getInstance().pseudo.setEnabledFaction(false);
        host.mc.thePlayer.setHealth(7.5F);
        tag = run("frame");
        // With distance and faction turned off, only the name and health remain, and health 7.5
        // falls in the §c band.
        assertTrue(tag.contains("§r§rJoueur01 §7- §c(7.5)"));
        assertFalse(tag.contains("text -30,-15"));
        // After two more F5 presses the own tag is no longer drawn.
        assertFalse(run("key 63", "key 63", "frame").contains("Joueur01"));
        // The packet's faction is the player's own: over its tag, not over another player's.
        Config.getInstance().pseudo.setEnabledFaction(true);
        // The packet's fields are grade, money, faction, ping and claim. Another player is spawned
        // 5 blocks away with 20 health.
        run("packet playerinfo VIP 10 Dragons 42 Plaine", "spawn Other 5 64 0 20");
        tag = run("key 63", "frame");
        assertTrue(tag.contains("§rOther"));
        // Splitting with limit -1 yields one more piece than there are matches, so 2 means Dragons
        // appears exactly once, over the own tag only.
        assertEquals(2, tag.split("Dragons", -1).length);
        // The shorter word Dragons starts at x -21 instead of -30, directly above the own name
        // line.
        assertTrue(tag.contains("text -21,-15 #ffffff Dragons\ntext -48,-5 #ffffff §r§rJoueur01"));
    }

    @Test
    public void aPlayerInViewHasItsTagWithTheDistanceAndHealthBands() throws IOException {
        Config.getInstance().pseudo.setEnabledDistance(true);
        Config.getInstance().pseudo.setEnabledLife(true);
        // Spawn arguments are name, x, y, z and health. The three players sit on either side of
        // the 8-block and 8.0-health edges.
        String out = run("spawn Admin_User 8 64 0 8", "spawn Far 0 64 15 13", "spawn Near 7 64 0 7.9", "frame");
        assertTrue(out.contains("§r§6(8m) §7- §rAdmin_User §7- §6(8.0)"));
        assertTrue(out.contains("§r§c(15m) §7- §rFar §7- §2(13.0)"));
        // 7 m is green and 8 m gold, while 15 m is red. Health 7.9 is red, 8.0 gold and 13.0
        // green.
        assertTrue(out.contains("§r§a(7m) §7- §rNear §7- §c(7.9)"));
    }
}
