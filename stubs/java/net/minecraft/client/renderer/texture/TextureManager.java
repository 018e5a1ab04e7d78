package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft 1.8's `TextureManager`: binding a texture does nothing.
 */
public class TextureManager {
    public void bindTexture(ResourceLocation resource) {
    }
}
