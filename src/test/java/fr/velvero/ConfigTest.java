/*
 * Checks that Config's settings and MacrosConfig's four macros go to config/velvero files and come
 * back. The private static INSTANCE field is cleared by reflection, so the next
 * Config.getInstance() builds a new object from disk rather than returning the cached one. An
 * empty file, a truncated file or a missing file must give the defaults without failing.
 */
package fr.velvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import fr.velvero.util.Config;
import fr.velvero.util.configs.MacrosConfig;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class ConfigTest {

    @Test
    public void aChangedHudSettingSurvivesSaveAndAFreshLoad() throws Exception {
        Config cfg = Config.getInstance();
        // One changed value per HUD section, each away from its default, so a section that is not
        // saved or loaded fails its own assertion.
        cfg.keystrokes.setShowingMouseButtons(false);
        cfg.armorhud.setPourcentage(true);
        cfg.coordinates.setStreaming(true);
        cfg.pseudo.setEnabledFaction(false);
        cfg.ping.setX(40);
        cfg.claim.setTextColor(7);
        cfg.save();
        Field instance = Config.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        // Setting the static field to null drops the cached instance, so the next getInstance
        // reads config.json again.
        instance.set(null, null);

        Config loaded = Config.getInstance();
        assertNotSame(cfg, loaded);
        assertFalse(loaded.keystrokes.isShowingMouseButtons());
        assertTrue(loaded.armorhud.isPourcentage());
        assertTrue(loaded.coordinates.isStreaming());
        assertFalse(loaded.pseudo.isEnabledFaction());
        assertEquals(40, loaded.ping.getX());
        assertEquals(7, loaded.claim.getTextColor());
    }

    @Test
    public void anEmptyOrMalformedFileGivesTheDefaults() throws Exception {
        Field instance = Config.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        // The first case is an empty file, the second a JSON object cut off mid-value.
        for (String json : new String[] {"", "{\"fps\": {\"x\": 3"}) {
            Config.getInstance().save();
            Files.write(Paths.get("config/velvero/config.json"), json.getBytes(StandardCharsets.UTF_8));
            instance.set(null, null);
            // Compared with a freshly built Config instead of a fixed number, so the test still
            // holds if the FPS default position changes.
            assertEquals(new Config().fps.getX(), Config.getInstance().fps.getX());
        }
        // An array with no closing bracket must leave the macros empty instead of throwing.
        Files.write(Paths.get("config/velvero/macros.json"), "[\"/spawn\"".getBytes(StandardCharsets.UTF_8));
        MacrosConfig.load();
        assertEquals("", MacrosConfig.getMacro(0));
    }

    @Test
    public void theFourMacrosSurviveSaveAndLoadAndAreEmptyWithoutAFile() {
        // Without the file, load must leave every slot empty. Slot 3 is checked as the last of the
        // four.
        new File("config/velvero/macros.json").delete();
        MacrosConfig.load();
        assertEquals("", MacrosConfig.getMacro(3));
        // Holds an accented text and an empty slot, so both survive the round trip.
        String[] texts = {"/spawn", "salut à tous", "", "/home base"};
        for (int i = 0; i < texts.length; i++) {
            MacrosConfig.setMacro(i, texts[i]);
        }
        MacrosConfig.save();
        for (int i = 0; i < texts.length; i++) {
            // Overwriting every slot in memory means the later assertions pass only if load really
            // replaces them from the file.
            MacrosConfig.setMacro(i, "changé");
        }
        MacrosConfig.load();
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], MacrosConfig.getMacro(i));
        }
    }
}
