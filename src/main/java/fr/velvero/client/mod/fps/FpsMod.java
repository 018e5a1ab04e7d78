package fr.velvero.client.mod.fps;

import net.minecraft.client.Minecraft;

public class FpsMod {
    public static FpsRenderer renderer;
    public static Minecraft mc;
    public static boolean openGui;

    public static void init() {
        renderer = new FpsRenderer();
    }

    /**
     * The flag is cleared after displayGuiScreen because the screen's initGui sets it to true
     * again. Clearing it first would leave it set.
     */
    public static void ClientDisp() {
         if(openGui) {
              Minecraft.getMinecraft().displayGuiScreen(new GuiScreenFps());
              openGui= false;
         }
    }
    public static FpsRenderer getRenderer() {
         return renderer;
    }

    /**
     * This only records the request. The screen opens on the next ClientDisp call.
     */
    public static void openGui() {
         openGui = true;
    }
}
