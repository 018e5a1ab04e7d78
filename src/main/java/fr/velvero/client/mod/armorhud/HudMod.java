/*
 * Holds the armor HUD's renderer and a pending-open flag. openGui only sets the flag; ClientDisp
 * later opens GuiScreenHud and clears it, so each request opens the screen once.
 */
package fr.velvero.client.mod.armorhud;

import net.minecraft.client.Minecraft;

public class HudMod
{
	
    public static HudRenderer renderer;
    public static Minecraft mc;
    public static boolean openGui;
    
    public static void init() {
        HudMod.renderer = new HudRenderer();
    }
    
    public static void ClientDisp() {
        if (HudMod.openGui) {
            Minecraft.getMinecraft().displayGuiScreen(new GuiScreenHud());
            HudMod.openGui = false;
        }
    }
    
    public static HudRenderer getRenderer() {
        return HudMod.renderer;
    }
    
    public static void openGui() {
    	openGui = true;
    }
}
