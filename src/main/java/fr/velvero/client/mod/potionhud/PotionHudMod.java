/*
 * Static holder for the potion HUD renderer and a deferred request to open its options screen:
 * openGui() only sets a flag, and the next ClientDisp call shows the screen and clears the flag.
 */
package fr.velvero.client.mod.potionhud;

import net.minecraft.client.Minecraft;

public class PotionHudMod {

    public static PotionRenderer renderer;
    public static Minecraft mc;
    public static boolean openGui = false;

    public static void init() {
        renderer = new PotionRenderer();
    }

    public static void ClientDisp() {
        if (openGui) {
            Minecraft.getMinecraft().displayGuiScreen(new GuiScreenPotionHud());
            openGui = false;
        }
    }

    public static PotionRenderer getRenderer() { return renderer; }

    public static void openGui() { openGui = true; }
}
