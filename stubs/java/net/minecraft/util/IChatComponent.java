package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.8's `IChatComponent`.
 */
public interface IChatComponent {
    String getUnformattedText();
}
