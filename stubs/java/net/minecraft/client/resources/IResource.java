package net.minecraft.client.resources;

import java.io.InputStream;

/**
 * Stand-in for Minecraft 1.8's `IResource`: the bytes of one resource.
 */
public interface IResource {
    /**
     * The game's interface also gives metadata and the pack name.
     */
    InputStream getInputStream();
}
