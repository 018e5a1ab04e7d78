/*
 * Static holder for the ping renderer and a request flag for the options screen: openGui sets the
 * flag, and ClientDisp opens the screen and clears it. init must run before getRenderer returns
 * non-null.
 */
package fr.velvero.client.mod.ping;

import net.minecraft.client.Minecraft;

public class PingMod {

    public static PingRenderer renderer;

    public static Minecraft mc;

    public static boolean openGui;

    public static void init() {
        renderer = new PingRenderer();
    }

    public static void ClientDisp() {
        if(openGui) {
            Minecraft.getMinecraft().displayGuiScreen(new GuiScreenPing());
            openGui = false;
        }
    }

    public static PingRenderer getRenderer() {
        return renderer;
    }

    public static void openGui() {
        openGui = true;
    }
}
