/*
 * Opens the menu (key 50), goes to page 2 and opens its row-4 macros screen at y 126, which is 30
 * + 24 * 4. It types /spawn into the field at 150, 25 and saves at 150, 220. After Escape, key 79
 * sends the saved text to the server.
 */
package fr.velvero;

import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

public class MacrosTest extends HostTest {

    @Test
    public void savedMacroIsSentByItsKey() throws IOException {
        run("key 50", "click 278 222", "click 213 126");
        String saved = run("click 150 25", "type /spawn", "click 150 220");
        assertTrue(saved.contains("chat: Macros sauvegardées !"));
        assertTrue(run("key 1", "key 79").contains("to server: /spawn"));
    }
}
