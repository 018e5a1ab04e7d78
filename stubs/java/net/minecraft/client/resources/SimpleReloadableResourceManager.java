package net.minecraft.client.resources;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft 1.8's `SimpleReloadableResourceManager`: reads `assets/<domain>/<path>`
 * from the resource-pack folder named by the system property `resourcepack` (if set), then from the
 * default pack on the class path (stubs/resources). Listeners run once when registered and again
 * on every reload.
 */
public class SimpleReloadableResourceManager implements IResourceManager {
    private final List<IResourceManagerReloadListener> reloadListeners = new ArrayList<>();

    @Override
    public IResource getResource(ResourceLocation location) throws IOException {
        String path = "assets/" + location.getResourceDomain() + "/" + location.getResourcePath();
        String pack = System.getProperty("resourcepack");
        if (pack != null && new File(pack, path).isFile()) {
            byte[] data = Files.readAllBytes(new File(pack, path).toPath());
            return () -> new ByteArrayInputStream(data);
        }
        InputStream stream = SimpleReloadableResourceManager.class.getClassLoader().getResourceAsStream(path);
        if (stream == null) {
            throw new FileNotFoundException(location.toString());
        }
        return () -> stream;
    }

    public void registerReloadListener(IResourceManagerReloadListener listener) {
        reloadListeners.add(listener);
        listener.onResourceManagerReload(this);
    }

    /**
     * Takes no pack list, unlike the game's; lookups here read from disk or class path each time,
     * so this only reruns the listeners.
     */
    public void reloadResources() {
        for (IResourceManagerReloadListener listener : reloadListeners) {
            listener.onResourceManagerReload(this);
        }
    }
}
