package fr.velvero;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.velvero.util.Config;

import java.io.IOException;

import org.junit.Test;

public class InGameTest extends HostTest {

    @Test
    public void gAndOToggleSprintAndSneakOnTheirHud() throws IOException {
        assertTrue(run("key 34", "frame").contains("text 4,146 #ffffff Toggle: Sprint"));
        assertTrue(run("key 34", "key 24", "frame").contains("text 4,146 #ffffff Toggle: Sneak"));
        assertTrue(run("key 24", "frame").contains("text 4,146 #ffffff Toggle: \n"));
    }

    @Test
    public void f5DrawsTheNameTagWithTheChosenOptions() throws IOException {
        assertFalse(run("frame").contains("Joueur01"));
        String tag = run("key 63", "frame");
        assertTrue(tag.contains("text -30,-15 #ffffff Wilderness"));
        assertTrue(tag.contains("§r§a(0m) §7- §rJoueur01 §7- §2(20.0)"));
        Config.getInstance().pseudo.setEnabledDistance(false);
        Config.getInstance().pseudo.setEnabledFaction(false);
        host.mc.thePlayer.setHealth(7.5F);
        tag = run("frame");
        assertTrue(tag.contains("§r§rJoueur01 §7- §c(7.5)"));
        assertFalse(tag.contains("text -30,-15"));
        assertFalse(run("key 63", "key 63", "frame").contains("Joueur01"));
    }
}
