/*
 * Opens the move screen (menu row 0, y 30), drags HUDs with the mouse and checks where they are
 * drawn and stored. The stored position is not where the text is drawn: CPS text drawn at 54,118
 * is stored as x 28, y 116. This matches the toggle sprint default of -22, 144 that draws at
 * 4,146.
 */
package fr.velvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.velvero.util.Config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class MoveModsTest extends HostTest {

    @Test
    public void aDraggedHudIsDrawnAtItsNewPlaceAndSaved() throws IOException {
        run("key 50", "click 213 30", "frame");
        // The press at 10, 100 lands on the CPS text at 4, 98. The moves add 50 and 20 in all, so
        // the text is drawn at 54, 118.
        String dragging = run("mousedown 10 100", "drag 35 110", "drag 60 120", "frame");
        assertTrue(dragging.contains("text 54,118 #ffffff 0 CPS"));
        assertTrue(dragging.contains(" CPS\n"));
        // Releasing drops the widget, and Escape closes the screen, which writes config.json.
        run("mouseup 60 120", "key 1");
        assertTrue(run("frame").contains("text 54,118 #ffffff 0 CPS"));
        // All whitespace is removed, so the match does not depend on how the file is indented.
        String json = new String(Files.readAllBytes(Paths.get("config/velvero/config.json")), "UTF-8").replaceAll("\\s", "");
        // The match needs the fields in this exact order, with the moved position stored as 28,
        // 116.
        assertTrue(json.contains("\"cps\":{\"textColor\":0,\"background\":true,\"enabled\":true,\"x\":28,\"y\":116}"));
    }

    @Test
    public void aWidgetDraggedDownStopsAboveTheRedFrame() throws IOException {
        // The press at 30, 85 grabs the FPS text at 4, 82 and drags it far below the screen.
        run("key 50", "click 213 30", "mousedown 30 85", "drag 30 400", "mouseup 30 400");
        // The stored y stops at 225, which is 240 - 2 - 13, however far the drag went.
        assertEquals(240 - 2 - 13, Config.getInstance().fps.getY());
        run("key 1");
    }
}
