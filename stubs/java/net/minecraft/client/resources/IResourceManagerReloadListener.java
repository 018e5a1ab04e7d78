package net.minecraft.client.resources;

/**
 * Stand-in for Minecraft 1.8's `IResourceManagerReloadListener`.
 */
public interface IResourceManagerReloadListener {
    void onResourceManagerReload(IResourceManager resourceManager);
}
