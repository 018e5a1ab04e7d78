package net.minecraft.client.resources;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft 1.8's `IResourceManager`.
 */
public interface IResourceManager {
    /**
     * The game's also lists domains and all matching resources.
     */
    IResource getResource(ResourceLocation location) throws IOException;
}
