/*
 * Static holder for the toggle sprint renderer and a deferred request to open its options screen:
 * openGui() sets a flag, and the next ClientDisp call shows GuiScreenToggleSprint and clears it.
 */
package fr.velvero.client.mod.togglesprint;

import net.minecraft.client.Minecraft;

public class ToggleSprintMod {

    public static ToggleSprintRenderer renderer;
    public static Minecraft mc;
    public static boolean openGui = false;

    public static void init(){
    renderer = new ToggleSprintRenderer();
    }

    public static void ClientDisp(){
        if (openGui) {
            Minecraft.getMinecraft().displayGuiScreen(new GuiScreenToggleSprint());
            openGui = false;
        }
    }

    public static ToggleSprintRenderer getRenderer() {
        return renderer;
    }

    public static void openGui() { openGui = true; }
}
