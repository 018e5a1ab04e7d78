package net.minecraft.client.renderer.vertex;

/**
 * Stand-in for Minecraft 1.8's `VertexFormat`: the type only.
 */
public class VertexFormat {
}
