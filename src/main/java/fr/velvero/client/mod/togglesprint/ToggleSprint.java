/*
 * Draws the toggle sprint/sneak indicator: a label naming the active toggle, read from static
 * flags on EntityPlayerSP, inside a one-pixel frame with an optional dark background. It is placed
 * at the config position plus this element's fixed offsets. getWidth and getHeight report the
 * frame's size from the same label and font height so the renderer can clamp the position. Nothing
 * is drawn while the debug overlay is on.
 */
package fr.velvero.client.mod.togglesprint;

import fr.velvero.util.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

public class ToggleSprint {
    private final Minecraft mc;
    private EntityPlayerSP sp;
    private final int xOffset;
    private final int yOffset;
    private int color;
    /**
     * Multiplies each colour channel; it is set to 1.0 in the constructor and changed nowhere in
     * this class, which leaves colours unchanged.
     */
    private double textBrightness;

    public ToggleSprint(int xOffset, int yOffset) {
        this.mc = Minecraft.getMinecraft();
        this.color = 255;
        this.textBrightness = 1.0;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    public void renderHud(int x, int y, int textColor) {
        Config cfg = Config.getInstance();

        if (!mc.gameSettings.showDebugInfo) {
            FontRenderer fr = this.mc.fontRendererObj;
            String displayText;
            // Sprint takes priority when both flags are set; with neither set, the label is just
            // "Toggle: ".
            if (!EntityPlayerSP.tsneakenabled && !EntityPlayerSP.tsprintenabled) {
                displayText = "Toggle: ";
            } else if (EntityPlayerSP.tsprintenabled) {
                displayText = "Toggle: Sprint";
            } else {
                displayText = "Toggle: Sneak";
            }

            int textWidth  = fr.getStringWidth(displayText);
            int textHeight = fr.FONT_HEIGHT;

            // With the offsets 26 and 2 used by ToggleSprintRenderer, the position fed to getColor
            // is x + y + 44. Only colour index 7 uses it, so moving the indicator shifts its
            // chroma hue.
            int color = ToggleSprintRenderer.getColor(textColor, y + this.yOffset + 8 + x + this.xOffset + 8);
            int red   = color >> 16 & 255;
            int green = color >> 8  & 255;
            int blue  = color       & 255;
            // 0xFF000000 forces full alpha. Each channel is scaled by textBrightness; at 1.0,
            // 0x00FF00 becomes 0xFF00FF00.
            int finalColor = 0xFF000000
                    + ((int)(red   * this.textBrightness) << 16)
                    + ((int)(green * this.textBrightness) << 8)
                    +  (int)(blue  * this.textBrightness);

            // The frame reaches 2 px beyond the text on every side, giving textWidth + 4 by
            // FONT_HEIGHT + 4, the same size getWidth and getHeight return.
            int left   = x + this.xOffset - 2;
            int right  = x + this.xOffset + textWidth + 2;
            int top    = y + this.yOffset - 2;
            int bottom = y + this.yOffset + textHeight + 2;

            if (cfg.togglesprint.hasBackground()) {
                Gui.drawRect(left, top, right, bottom, 0xB0101010);
            }

            Gui.drawRect(left,      top,        right,      top + 1,    finalColor);
            Gui.drawRect(left,      bottom - 1, right,      bottom,     finalColor);
            Gui.drawRect(left,      top,        left + 1,   bottom,     finalColor);
            Gui.drawRect(right - 1, top,        right,      bottom,     finalColor);

            fr.drawStringWithShadow(displayText, x + this.xOffset, y + this.yOffset, finalColor);
        }
    }

    public int getWidth() {
        FontRenderer fr = this.mc.fontRendererObj;
        String displayText;
        if (!EntityPlayerSP.tsneakenabled && !EntityPlayerSP.tsprintenabled) {
            displayText = "Toggle: ";
        } else if (EntityPlayerSP.tsprintenabled) {
            displayText = "Toggle: Sprint";
        } else {
            displayText = "Toggle: Sneak";
        }
        int textWidth = fr.getStringWidth(displayText);
        return textWidth + 4;
    }

    public int getHeight() {
        FontRenderer fr = this.mc.fontRendererObj;
        int lineHeight = fr.FONT_HEIGHT + 4;
        return lineHeight;
    }
}
