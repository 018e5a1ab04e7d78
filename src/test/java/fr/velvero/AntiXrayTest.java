/*
 * Checks that resource reloading spots a stone texture with too many transparent pixels or a
 * changed cube model, stops the game and shows a warning. Each test makes a fresh temporary pack,
 * writes the files under test into it, then reloads. reloadCountingWarnings runs the reload on the
 * test thread while a second thread polls the open windows and disposes each new dialog, so the
 * reload can finish. The count of closed dialogs, the host's running flag and the printed text
 * show what happened. pack() must come before each reload because a shutdown leaves the running
 * flag false.
 */
package fr.velvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import javax.imageio.ImageIO;

import net.minecraft.client.resources.SimpleReloadableResourceManager;

import org.junit.Test;

/**
 * Needs a display (xvfb-run where there is none): the warning is a modal dialog, which a helper
 * thread closes as a player would.
 */
public class AntiXrayTest extends HostTest {

    @Test
    public void twoTransparentPixelsOfStonePassAndThreeShutTheGameDown() throws Exception {
        // Two pixels is the most that passes and three is the first that fails, so each side of
        // the limit is tested with one image.
        File pack = pack();
        writeStone(pack, 2);
        assertEquals(0, reloadCountingWarnings(pack));
        assertTrue(host.mc.running);

        writeStone(pack, 3);
        assertEquals(1, reloadCountingWarnings(pack));
        assertFalse(host.mc.running);
        // The shutdown must also print the French XRAY message through the captured standard
        // output.
        assertTrue(printed().contains("Le joueur utilise un XRAY !"));
    }

    @Test
    public void aCubeModelWithAnotherHashShutsTheGameDown() throws Exception {
        File pack = pack();
        File model = new File(pack, "assets/minecraft/models/block/cube.json");
        model.getParentFile().mkdirs();
        // A cube model whose contents differ from the game's own gives another hash, which counts
        // as one warning.
        Files.write(model.toPath(), "{ \"parent\": \"block/block\" }".getBytes("UTF-8"));
        assertEquals(1, reloadCountingWarnings(pack));
        assertFalse(host.mc.running);
    }

    private static File pack() throws IOException {
        // A shutdown in an earlier test leaves running false, and the assertions after a reload
        // need it true again.
        host.mc.running = true;
        return Files.createTempDirectory("pack").toFile();
    }

    private static void writeStone(File pack, int transparentPixels) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        // Pixels fill row by row, x = i % 16 and y = i / 16. With 2, only (0,0) and (1,0) are
        // fully transparent and the other 254 are opaque grey.
        for (int i = 0; i < 256; i++) {
            image.setRGB(i % 16, i / 16, i < transparentPixels ? 0x00000000 : 0xFF808080);
        }
        File stone = new File(pack, "assets/minecraft/textures/blocks/stone.png");
        stone.getParentFile().mkdirs();
        ImageIO.write(image, "png", stone);
    }

    /**
     * Reloads the resources with the pack chosen, closing each warning dialog that shows.
     */
    private static int reloadCountingWarnings(File pack) throws InterruptedException {
        // An identity set makes seen.add true only the first time a window shows up, so a dialog
        // still listed while it closes is not counted twice.
        final Set<Window> seen = Collections.newSetFromMap(new IdentityHashMap<Window, Boolean>());
        // A one-element array lets the lambda read a flag that the test thread sets after the
        // thread starts.
        final boolean[] done = {false};
        Thread closer = new Thread(() -> {
            while (!done[0]) {
                for (Window window : Window.getWindows()) {
                    if (window instanceof Dialog && window.isShowing() && seen.add(window)) {
                        window.dispose();
                    }
                }
                try {
                    // Polls every 20 ms. An interrupt ends the thread at once.
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        closer.start();
        // The pack is chosen through the resourcepack system property, which must be set before
        // the reload reads it.
        System.setProperty("resourcepack", pack.getPath());
        ((SimpleReloadableResourceManager) host.mc.getResourceManager()).reloadResources();
        // Stops the poller and waits for it, so seen holds every dialog closed during the reload
        // before its size is read.
        done[0] = true;
        closer.join();
        return seen.size();
    }
}
