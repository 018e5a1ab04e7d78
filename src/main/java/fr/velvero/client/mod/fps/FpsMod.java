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
     * The flag is cleared after displayGuiScreen; the screen's initGui clears it too, so each
     * request opens the screen once.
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
