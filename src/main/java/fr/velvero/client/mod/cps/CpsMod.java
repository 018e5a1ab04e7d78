/*
 * Keeps one shared CpsRenderer and a deferred open request for the CPS options screen: openGui()
 * only sets a flag, and the next ClientDisp() call shows the screen. Call init() before
 * getRenderer().
 */
package fr.velvero.client.mod.cps;

import net.minecraft.client.Minecraft;

public class CpsMod {

    public static CpsRenderer renderer;
    public static Minecraft mc;
    public static boolean openGui;


    public static void init() {
        renderer = new CpsRenderer();

    }

    public static void ClientDisp(){
        if (openGui) {
             // Clearing the flag after showing the screen means one request opens it only once,
             // not on every later call.
             Minecraft.getMinecraft().displayGuiScreen(new GuiScreenCps());
             openGui = false;
        }

    }

    public static CpsRenderer getRenderer() {
        return renderer;
    }

    public static void openGui() {
        openGui = true;
    }


}
