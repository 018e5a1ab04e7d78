/*
 * Holds the claim HUD's static renderer and a pending request to open its options screen. init
 * must run before getRenderer returns a renderer, and openGui only takes effect when ClientDisp is
 * next called.
 */
package fr.velvero.client.mod.claimhud;

import net.minecraft.client.Minecraft;

public class ClaimHudMod
{
    public static ClaimHudRenderer renderer;
   
    public static Minecraft mc;
   
    public static boolean openGui;
   
   
    public static void init() {
        ClaimHudMod.renderer = new ClaimHudRenderer();
    }
   
   
    public static void ClientDisp() {
        if(openGui) {
            Minecraft.getMinecraft().displayGuiScreen(new GuiScreenClaimHud());
            // Cleared after displayGuiScreen, whose initGui clears it too.
            openGui = false;
        }
    }
   
   
    public static ClaimHudRenderer getRenderer() {
        return renderer;
    }
       
   
    public static void openGui() {
        openGui = true;
    }

}
