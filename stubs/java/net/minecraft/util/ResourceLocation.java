package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.8's `ResourceLocation`: "domain:path", domain minecraft when left out.
 */
public class ResourceLocation {
    /**
     * No equals or hashCode here, so two equal locations are different map keys, unlike in
     * Minecraft.
     */
    private final String resourceDomain;
    private final String resourcePath;

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        this.resourceDomain = colon < 0 ? "minecraft" : location.substring(0, colon);
        this.resourcePath = location.substring(colon + 1);
    }

    public String getResourceDomain() {
        return resourceDomain;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    @Override
    public String toString() {
        return resourceDomain + ":" + resourcePath;
    }
}
