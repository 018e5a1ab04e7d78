package net.minecraft.client.resources;

/**
 * Stand-in for Minecraft 1.8's `I18n`: it holds no language file, so a key comes back as it is,
 * as the real one does for a key it lacks.
 */
public class I18n {
    public static String format(String key, Object... parameters) {
        return key;
    }
}
