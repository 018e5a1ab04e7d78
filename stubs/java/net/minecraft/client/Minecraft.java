package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.profiler.Profiler;

/**
 * Stand-in for Minecraft 1.8's `Minecraft`: the one client instance, with the fields and calls the
 * project reads. It runs no game loop and opens no window; the host that builds it drives it.
 */
public class Minecraft {
    private static Minecraft theMinecraft;
    public static int debugFPS;

    public final GameSettings gameSettings = new GameSettings();
    public final FontRenderer fontRendererObj = new FontRenderer();
    public final Profiler mcProfiler = new Profiler();
    public EntityPlayerSP thePlayer;
    public Entity renderViewEntity;
    public GuiScreen currentScreen;
    public int displayWidth;
    public int displayHeight;
    public String debug = "";
    public volatile boolean running = true;

    private final NetHandlerPlayClient netHandler = new NetHandlerPlayClient();
    private final SimpleReloadableResourceManager resourceManager = new SimpleReloadableResourceManager();
    private final RenderItem renderItem = new RenderItem();
    private final TextureManager textureManager = new TextureManager();
    private int fpsCounter;
    private long debugUpdateTime = getSystemTime();

    public Minecraft(int displayWidth, int displayHeight) {
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        theMinecraft = this;
    }

    public static Minecraft getMinecraft() {
        return theMinecraft;
    }

    public static long getSystemTime() {
        return System.nanoTime() / 1000000L;
    }

    /**
     * The old screen hears it is closed, then the new one becomes current and is laid out at once.
     */
    public void displayGuiScreen(GuiScreen screen) {
        if (currentScreen != null) {
            currentScreen.onGuiClosed();
        }
        currentScreen = screen;
        System.out.println("screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        if (screen != null) {
            ScaledResolution res = new ScaledResolution(this);
            screen.setWorldAndResolution(this, res.getScaledWidth(), res.getScaledHeight());
        }
    }

    /**
     * Counts a frame the host drew. Once a second or more has passed since the last count was
     * published, the frames drawn since then go to `debugFPS` and counting starts again.
     */
    public void countFrame() {
        fpsCounter++;
        long now = getSystemTime();
        if (now - debugUpdateTime >= 1000L) {
            debugFPS = fpsCounter;
            fpsCounter = 0;
            debugUpdateTime = now;
        }
    }

    /**
     * Does nothing here; the game grabs the mouse when its window is active.
     */
    public void setIngameFocus() {
    }

    public void shutdown() {
        System.out.println("game: shutting down");
        running = false;
    }

    public Entity getRenderViewEntity() {
        return renderViewEntity;
    }

    public NetHandlerPlayClient getNetHandler() {
        return netHandler;
    }

    public IResourceManager getResourceManager() {
        return resourceManager;
    }

    public RenderItem getRenderItem() {
        return renderItem;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }
}
