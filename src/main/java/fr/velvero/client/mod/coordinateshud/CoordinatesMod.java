/*
 * Holds the coordinates HUD's static renderer and a pending request to open its options screen.
 * init must run before getRenderer returns a renderer, and openGui only takes effect when
 * ClientDisp is next called.
 */
package fr.velvero.client.mod.coordinateshud;

import net.minecraft.client.Minecraft;

public class CoordinatesMod
{
    public static CoordinatesRenderer renderer;
   
    public static Minecraft mc;
   
    public static boolean openGui;
   
   
    public static void init() {
        CoordinatesMod.renderer = new CoordinatesRenderer();
        }
   
   
    public static void ClientDisp() {
        if(openGui) {
            Minecraft.getMinecraft().displayGuiScreen(new GuiScreenCoordinatesHud());
            // Cleared after displayGuiScreen, whose initGui clears it too.
            openGui = false;
        }
    }
   
   
    public static CoordinatesRenderer getRenderer() {
        return renderer;
        }
       
   
    public static void openGui() {
        openGui = true;
        }

}
