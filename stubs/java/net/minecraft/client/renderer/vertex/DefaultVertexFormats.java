package net.minecraft.client.renderer.vertex;

/**
 * Stand-in for Minecraft 1.8's `DefaultVertexFormats`: the one format the project names.
 */
public class DefaultVertexFormats {
    public static final VertexFormat POSITION_COLOR = new VertexFormat();
}
