package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.8's `EnumChatFormatting`: the two colours the project uses, written as
 * a section sign and the colour code.
 */
public enum EnumChatFormatting {
    GREEN('a'),
    DARK_RED('4');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
