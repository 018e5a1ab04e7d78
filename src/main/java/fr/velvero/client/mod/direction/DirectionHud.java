/*
 * Shows which way the render view entity faces, as one of four words, at x + xOffset, y + yOffset,
 * boxed 2 pixels out. renderDirection and getWidth both build the text with getText, so the
 * measured width matches the drawn word, and the colour comes from DirectionRenderer.getColor with
 * a shift based on position.
 */
package fr.velvero.client.mod.direction;

import fr.velvero.util.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

/**
 * Draws where the player faces at the configured position plus fixed offsets, inside a one-pixel
 * border in the text color with an optional translucent background.
 */
public class DirectionHud {
    /**
     * Quarter turns of the yaw in Minecraft's convention: 0 faces south, 90 west, 180 north and
     * 270 east.
     */
    private static final String[] DIRECTIONS = {"Sud", "Ouest", "Nord", "Est"};
    private final Minecraft mc = Minecraft.getMinecraft();
    /**
     * Fixed offsets added to every position passed in.
     */
    private final int xOffset, yOffset;

    public DirectionHud(int xOffset, int yOffset) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    /**
     * textColor is a palette index handed to DirectionRenderer.getColor, not an RGB value.
     */
    public void renderDirection(int x, int y, int textColor) {
        final Config cfg = Config.getInstance();

        // Hidden while the debug screen is open.
        if (!mc.gameSettings.showDebugInfo) {
            FontRenderer fontRenderer = mc.fontRendererObj;
            // The text is built once here, so the width and the drawn word agree within a frame.
            String text = getText();
            int textWidth = fontRenderer.getStringWidth(text);
            int textHeight = fontRenderer.FONT_HEIGHT;

            // Alpha is forced to 0xFF; the position only moves the hue of chroma (index 7).
            int finalColor = 0xFF000000 | DirectionRenderer.getColor(textColor, (y + yOffset + 8) + (x + xOffset + 8));

            // The box is padded 2 px around the text, as in Fps.
            int left = x + xOffset - 2;
            int right = x + xOffset + textWidth + 2;
            int top = y + yOffset - 2;
            int bottom = y + yOffset + textHeight + 2;

            if (cfg.direction.hasBackground())
                Gui.drawRect(left, top, right, bottom, 0xB0101010);

            // Four one-pixel lines frame the inside of the box in the text colour.
            Gui.drawRect(left, top, right, top + 1, finalColor);
            Gui.drawRect(left, bottom - 1, right, bottom, finalColor);
            Gui.drawRect(left, top, left + 1, bottom, finalColor);
            Gui.drawRect(right - 1, top, right, bottom, finalColor);

            fontRenderer.drawStringWithShadow(text, x + xOffset, y + yOffset, finalColor);
        }
    }

    public int getWidth() {
        // Adds 2 pixels of padding on each side, matching left and right in renderDirection.
        return mc.fontRendererObj.getStringWidth(getText()) + 4;
    }

    /**
     * For yaw 100: 100 * 4 / 360 = 1.11, plus 0.5 gives 1.61, which floors to 1, "Ouest". For yaw
     * -100: -1.11 plus 0.5 gives -0.61, which floors to -1, and -1 & 3 = 3, "Est".
     */
    private String getText() {
        // Rounds to the nearest quarter turn; & 3 wraps any multiple of 360, negative ones too.
        int facing = (int) Math.floor(mc.getRenderViewEntity().rotationYaw * 4.0F / 360.0F + 0.5D) & 3;
        return DIRECTIONS[facing];
    }
}
