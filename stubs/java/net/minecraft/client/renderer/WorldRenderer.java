package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/**
 * Stand-in for Minecraft 1.8's `WorldRenderer`: vertex calls that do nothing.
 */
public class WorldRenderer {
    public void begin(int glMode, VertexFormat format) {
    }

    public WorldRenderer pos(double x, double y, double z) {
        return this;
    }

    public WorldRenderer color(float red, float green, float blue, float alpha) {
        return this;
    }

    public void endVertex() {
    }
}
