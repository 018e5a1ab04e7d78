/*
 * Renders the clicks-per-second counter from Click.getClicksInWindow at x + xOffset, y + yOffset,
 * boxed 2 pixels out. getWidth measures the same text so a layout can size the box, and the colour
 * comes from CpsRenderer.getColor with a shift based on position.
 */
package fr.velvero.client.mod.cps;

import fr.velvero.client.mod.cps.util.Click;
import fr.velvero.util.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

/**
 * Draws the clicks of the last second at the configured position plus fixed offsets, inside a
 * one-pixel border in the text color with an optional translucent background.
 */
public class Cps {
    private final Minecraft mc = Minecraft.getMinecraft();
    /**
     * Fixed offsets added to every position passed in, set once for each instance.
     */
    private final int xOffset, yOffset;

    public Cps(int xOffset, int yOffset) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    /**
     * textColor is a palette index handed to CpsRenderer.getColor, not an RGB value.
     */
    public void renderCps(int x, int y, int textColor) {
        final Config cfg = Config.getInstance();

        // Hidden while the debug screen is open.
        if (!mc.gameSettings.showDebugInfo) {
            FontRenderer fontRenderer = mc.fontRendererObj;
            String text = Click.getClicksInWindow() + " CPS";
            int textWidth = fontRenderer.getStringWidth(text);
            int textHeight = fontRenderer.FONT_HEIGHT;

            // Alpha is forced to 0xFF; the position only moves the hue of chroma (index 7).
            int finalColor = 0xFF000000 | CpsRenderer.getColor(textColor, (y + yOffset + 8) + (x + xOffset + 8));

            // The box is padded 2 px around the text, as in Fps.
            int left = x + xOffset - 2;
            int right = x + xOffset + textWidth + 2;
            int top = y + yOffset - 2;
            int bottom = y + yOffset + textHeight + 2;

            if (cfg.cps.hasBackground())
                Gui.drawRect(left, top, right, bottom, 0xB0101010);

            // The four one-pixel border lines lie inside the box. With zero offsets, text 30 wide
            // at 10, 10 gives a box from x 8 to x 42.
            Gui.drawRect(left, top, right, top + 1, finalColor);
            Gui.drawRect(left, bottom - 1, right, bottom, finalColor);
            Gui.drawRect(left, top, left + 1, bottom, finalColor);
            Gui.drawRect(right - 1, top, right, bottom, finalColor);

            // The text is drawn after the box and border so it sits on top of them.
            fontRenderer.drawStringWithShadow(text, x + xOffset, y + yOffset, finalColor);
        }
    }

    public int getWidth() {
        // Adds 2 pixels of padding on each side, matching left and right in renderCps.
        return mc.fontRendererObj.getStringWidth(Click.getClicksInWindow() + " CPS") + 4;
    }
}
