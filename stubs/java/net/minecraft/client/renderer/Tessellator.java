package net.minecraft.client.renderer;

/**
 * Stand-in for Minecraft 1.8's `Tessellator` as the patched client exposed it (`instance`): draws
 * nothing.
 */
public class Tessellator {
    public static final Tessellator instance = new Tessellator();
    private final WorldRenderer worldRenderer = new WorldRenderer();

    public WorldRenderer getWorldRenderer() {
        return worldRenderer;
    }

    public void draw() {
    }
}
