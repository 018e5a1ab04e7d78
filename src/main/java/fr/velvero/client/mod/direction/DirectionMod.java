/*
 * Keeps one shared DirectionRenderer and a deferred open request for the direction options screen:
 * openGui() only sets a flag, and the next ClientDisp() call shows the screen. Call init() before
 * getRenderer().
 */
package fr.velvero.client.mod.direction;

import net.minecraft.client.Minecraft;

public class DirectionMod {

    public static DirectionRenderer renderer;
    public static Minecraft mc;
    public static boolean openGui;


    public static void init() {
        renderer = new DirectionRenderer();

    }

    public static void ClientDisp(){
        if (openGui) {
            // Clearing the flag after showing the screen means one request opens it only once, not
            // on every later call.
            Minecraft.getMinecraft().displayGuiScreen(new GuiScreenDirection());
            openGui = false;
        }

    }

    public static DirectionRenderer getRenderer() {
        return renderer;
    }

    public static void openGui() {
        openGui = true;
    }


}
