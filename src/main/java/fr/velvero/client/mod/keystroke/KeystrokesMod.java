/*
 * Holds the single keystrokes renderer and a pending-open flag. openGui sets the flag, and
 * ClientDisp, when polled, opens GuiScreenKeystrokes. getRenderer returns null until init has run.
 */
package fr.velvero.client.mod.keystroke;

import net.minecraft.client.Minecraft;

public class KeystrokesMod {
    public static KeystrokesRenderer renderer;
    public static boolean openGui;

    public static void init() {
        renderer = new KeystrokesRenderer();
    }

    /**
     * The flag is cleared after displayGuiScreen; the screen's initGui clears it too.
     */
    public static void ClientDisp() {
        if(openGui) {
            Minecraft.getMinecraft().displayGuiScreen(new GuiScreenKeystrokes());
            openGui= false;
        }
    }
    public static KeystrokesRenderer getRenderer() {
        return renderer;
    }

    public static void openGui() {
        openGui = true;
    }
}
