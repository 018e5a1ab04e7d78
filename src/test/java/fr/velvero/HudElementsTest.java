package fr.velvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.velvero.client.mod.potionhud.PotionRenderer;
import fr.velvero.util.Config;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;

/**
 * The default layout: keystrokes at 2, 2 (W drawn at 36, 10), the text HUDs at x 4 (CPS y 98,
 * direction y 114), potions at 327, 100.
 */
public class HudElementsTest extends HostTest {

    @Before
    public void everyHudShown() {
        Config cfg = Config.getInstance();
        cfg.keystrokes.setEnabled(true);
        cfg.cps.setEnabled(true);
        cfg.direction.setEnabled(true);
        cfg.potion.setEnabled(true);
        host.mc.gameSettings.showDebugInfo = false;
    }

    @Test
    public void keystrokesShowHeldKeysPressedAndTheMouseRowOnlyWhenChosen() throws IOException {
        String out = run("keydown 17", "mousedown 100 100 1", "frame", "keyup 17", "mouseup 100 100 1");
        assertTrue(out.contains("text 36,10 #000000 W"));
        assertTrue(out.contains("text 11,35 #ffffff A"));
        assertTrue(out.contains("text 49,66 #000000 RMB"));
        Config.getInstance().keystrokes.setShowingMouseButtons(false);
        out = run("frame");
        assertTrue(out.contains("text 36,10 #ffffff W"));
        assertFalse(out.contains("LMB"));
    }

    @Test
    public void cpsCountsTheClicksOfTheLastSecond() throws IOException {
        assertTrue(run("click 100 100", "click 100 100", "click 100 100", "frame").contains("text 4,98 #ffffff 3 CPS"));
    }

    @Test
    public void directionFollowsTheYaw() throws IOException {
        float[] yaws = {0, 90, 180, 270, -90, 405, -315};
        String[] names = {"Sud", "Ouest", "Nord", "Est", "Est", "Ouest", "Ouest"};
        for (int i = 0; i < yaws.length; i++) {
            host.mc.thePlayer.rotationYaw = yaws[i];
            assertTrue(names[i] + " at " + yaws[i], run("frame").contains("text 4,114 #ffffff " + names[i] + "\n"));
        }
    }

    @Test
    public void potionHudStacksEachEffectWithLevelAndTimeLeft() throws IOException {
        String out = run("effect Speed 91 2", "effect Poison 5 1", "frame");
        assertTrue(out.contains("text 327,100 #ffffff Speed 2 1:31"));
        assertTrue(out.contains("text 327,117 #ffffff Poison 0:05"));
        assertEquals(34, new PotionRenderer().getHudHeight());
    }

    @Test
    public void disabledOrUnderTheDebugScreenTheyDrawNothing() throws IOException {
        run("effect Speed 30 1");
        host.mc.gameSettings.showDebugInfo = true;
        assertHudsAbsent(run("frame"));
        host.mc.gameSettings.showDebugInfo = false;
        Config cfg = Config.getInstance();
        cfg.keystrokes.setEnabled(false);
        cfg.cps.setEnabled(false);
        cfg.direction.setEnabled(false);
        cfg.potion.setEnabled(false);
        assertHudsAbsent(run("frame"));
    }

    private static void assertHudsAbsent(String out) {
        assertFalse(out.contains(" W\n"));
        assertFalse(out.contains("CPS"));
        assertFalse(out.contains("text 4,114 "));
        assertFalse(out.contains("Speed"));
    }
}
