/*
 * Draws a keystrokes block from the live state of the movement, jump and mouse bindings.
 * renderKeystrokes clamps the stored position onto the screen and saves it back, picks one colour
 * with getColor, then calls drawKey for each key at fixed offsets inside the 74-pixel-wide block.
 * The mouse row appears only when isShowingMouseButtons is set, and the height used for clamping
 * follows that setting.
 */
package fr.velvero.client.mod.keystroke;

import fr.velvero.util.Config;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

/**
 * Draws W, A, S, D and the jump bar, and with the mouse buttons a row for them below: 74 x 62, or
 * 74 x 74 with that row. A held key is filled white with black text.
 */
public class KeystrokesRenderer {
    /**
     * Palette for indexes 0 to 5, in RGB with no alpha, so callers OR in 0xFF000000.
     */
    public static final int[] COLORS = {0xFFFFFF, 0xFF0000, 0x09F601, 0xFF, 0xFFFF00, 0xAA00AA};
    private final Minecraft mc = Minecraft.getMinecraft();

    public void renderKeystrokes() {
        Config cfg = Config.getInstance();

        // Hidden while disabled or while the debug overlay is shown.
        if (!cfg.keystrokes.isEnabled() || mc.gameSettings.showDebugInfo) {
            return;
        }
        // 62 is the 50 pixels of keys plus the 12-pixel jump bar. 74 adds the 11-pixel mouse row
        // at y + 63.
        int height = cfg.keystrokes.isShowingMouseButtons() ? 74 : 62;
        ScaledResolution res = new ScaledResolution(mc);

        // Keeps the whole block on screen and writes the clamped position back, as HudRenderer
        // does.
        int x = Math.max(0, Math.min(res.getScaledWidth() - 74, cfg.keystrokes.getX()));
        int y = Math.max(0, Math.min(res.getScaledHeight() - height, cfg.keystrokes.getY()));
        // A block left off screen, for instance after a resize, is saved at the clamped spot. A
        // 427-wide scaled screen holds x between 0 and 353.
        cfg.keystrokes.setX(x);
        cfg.keystrokes.setY(y);

        // The chroma shift uses the block's corner plus 8 on each axis, as the text HUDs do.
        int color = 0xFF000000 | getColor(cfg.keystrokes.getTextColor(), x + 8 + y + 8);
        GameSettings settings = mc.gameSettings;
        // Keys are 24 pixels with 1-pixel gaps, at columns 0, 25 and 50 and rows 0 and 25. The
        // jump bar spans the full 74 at y + 50.
        drawKey(settings.keyBindForward, "W", x + 25, y, 24, 24, color);
        drawKey(settings.keyBindLeft, "A", x, y + 25, 24, 24, color);
        drawKey(settings.keyBindBack, "S", x + 25, y + 25, 24, 24, color);
        drawKey(settings.keyBindRight, "D", x + 50, y + 25, 24, 24, color);
        drawKey(settings.keyBindJump, "-----", x, y + 50, 74, 12, color);
        if (cfg.keystrokes.isShowingMouseButtons()) {
            // Two 36-wide buttons with a 2-pixel gap: 36 + 2 + 36 = 74.
            drawKey(settings.keyBindAttack, "LMB", x, y + 63, 36, 11, color);
            drawKey(settings.keyBindUseItem, "RMB", x + 38, y + 63, 36, 11, color);
        }
    }

    private void drawKey(KeyBinding key, String label, int x, int y, int width, int height, int color) {
        // A held key is always filled, whatever the background option says.
        boolean pressed = key.isKeyDown();
        if (pressed) {
            Gui.drawRect(x, y, x + width, y + height, 0xCCFFFFFF);
        } else if (Config.getInstance().keystrokes.hasBackground()) {
            Gui.drawRect(x, y, x + width, y + height, 0xB0101010);
        }
        // The label is centred on its measured width, with 8 taken as the text height.
        int labelX = x + (width - mc.fontRendererObj.getStringWidth(label)) / 2;
        int labelY = y + (height - 8) / 2;
        mc.fontRendererObj.drawStringWithShadow(label, labelX, labelY, pressed ? 0xFF000000 : color);
    }

    /**
     * Indexes 0 to 5 read COLORS; 6 cycles the hue once a second; 7 also adds i*0.004 to the hue.
     * Any other index is out of bounds.
     */
    public static int getColor(final int index, final int i) {
        // The hue follows the milliseconds within the current second. For index 7 with i = 100,
        // the hue moves on by 100 / 1000 * 4 = 0.4 of a turn.
        return index == 6 ? Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0F, 0.8F, 0.8F) : index == 7 ? Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0F + i / 1000.0F * 4.0F, 0.8F, 0.8F) : COLORS[index];
    }
}
