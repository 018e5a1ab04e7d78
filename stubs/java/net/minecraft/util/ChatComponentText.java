package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.8's `ChatComponentText`: a plain chat line.
 */
public class ChatComponentText implements IChatComponent {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public String getUnformattedText() {
        return text;
    }
}
