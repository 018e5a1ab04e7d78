/*
 * Checks the text printed() returns for the core's start and mod-initialisation lines, the X-ray
 * check and the title, with no X-ray verdict against the player, then that the client is still
 * running.
 */
package fr.velvero;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

public class StartTest extends HostTest {

    @Test
    public void startLogsShowsTheTitleWritesTheConfigAndPassesTheAntiXrayCheck() throws IOException {
        String out = printed();
        assertTrue(out.contains("[VéluniaLog] Démarrage du core!"));
        assertTrue(out.contains("[VéluniaLog] Initialisation des mods réussit !"));
        assertTrue(out.contains("Vérification si utilisation d'un XRAY"));
        assertTrue(out.contains("Vélunia - V1"));
        assertFalse(out.contains("Le joueur utilise un XRAY"));
        assertTrue(host.mc.running);
        // A relative path, so it resolves against the working directory.
        assertTrue(new File("config/velvero/config.json").isFile());
    }
}
