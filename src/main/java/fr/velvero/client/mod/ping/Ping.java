/*
 * Draws one ping readout: it reads the local player's response time from the player-list entry,
 * turns it into text, and draws it inside a box with a 2 px margin, an optional dark background,
 * and a border and text in the chosen colour. The offsets given at construction are added to the x
 * and y passed to renderHud, and getWidth and getHeight report the size of that same box so
 * PingRenderer can keep it on screen.
 */
package fr.velvero.client.mod.ping;

import fr.velvero.util.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.network.NetworkPlayerInfo;

public class Ping {

    private final Minecraft mc = Minecraft.getMinecraft();
    private final int xOffset;
    private final int yOffset;
    private int color = 0xFF;
    /**
     * Multiplier applied to each colour channel; at 1.0 the channels pass through unchanged.
     */
    private double textBrightness = 1.0D;

    public Ping(int xOffset, int yOffset) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    public void renderHud(int x, int y, int textColor) {
        Config cfg = Config.getInstance();

        // Nothing is drawn while the debug overlay is shown.
        if (!this.mc.gameSettings.showDebugInfo) {
            FontRenderer fontRenderer = this.mc.fontRendererObj;
            NetworkPlayerInfo networkPlayerInfo = this.mc.getNetHandler().getPlayerInfo(this.mc.thePlayer.getUniqueID());
            // Without a player-list entry for the local player the method draws nothing.
            if (networkPlayerInfo != null) {
                int ping = networkPlayerInfo.getResponseTime();
                boolean pinging = false;
                String pingText;

                // ms
                if (ping > 0) {
                    int level;
                    if (ping < 0) level = 5;
                    else if (ping < 150) level = 0;
                    else if (ping < 300) level = 1;
                    else if (ping < 600) level = 2;
                    else if (ping < 1000) level = 3;
                    else level = 4;

                    if (ping < 0) pingText = "(no connection)";
                    else pingText = ping + " ms";
                } else {
                    // A response time of zero or less is shown as Pinging... instead of a number.
                    pinging = true;
                    // Counts 0 to 7 every 100 ms and folds values above 4 back down, e.g. 7
                    // becomes 1, giving a 0 to 4 to 0 cycle.
                    int level =  (int) (Minecraft.getSystemTime() / 100L + 2L & 7L);
                    if (level > 4) level = 8 - level;
                    pingText = "Pinging...";
                }

                // Calculer taille texte
                int textWidth = fontRenderer.getStringWidth(pingText);
                int textHeight = fontRenderer.FONT_HEIGHT;

                // Calcul couleur
                int color = PingRenderer.getColor(textColor, y + yOffset + 8 + x + xOffset + 8);
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                // The palette entries have no alpha byte, so alpha is forced to 0xFF; e.g.
                // COLORS[3] 0xFF gives r 0, g 0, b 255 and a final 0xFF0000FF.
                int finalColor = 0xFF000000 | ((int)(r * textBrightness) << 16) | ((int)(g * textBrightness) << 8) | (int)(b * textBrightness);

                int left = x + xOffset - 2; // -2 = margin
                int right = x + xOffset + textWidth + 2; // + 2 = margin
                int top = y + yOffset - 2;               // -2 = margin
                int bottom = y + yOffset + textHeight + 2; // + 2 = margin

                // Draw background
                int backgroundColor = 0xB0101010;
                if (cfg.ping.hasBackground()) Gui.drawRect(left, top, right, bottom, backgroundColor);

                // Draw bordure
                Gui.drawRect(left, top, right, top + 1, finalColor); // top
                Gui.drawRect(left, bottom - 1, right, bottom, finalColor); // bottom
                Gui.drawRect(left, top, left + 1, bottom, finalColor); // left
                Gui.drawRect(right - 1, top, right, bottom, finalColor); // right

                // Draw text
                fontRenderer.drawStringWithShadow(pingText, x + xOffset, y + yOffset, finalColor);
            }
        }
    }


    /**
     * Picks the same text as renderHud and adds the 2 px margin on each side, so the result is the
     * drawn box width.
     */
    public int getWidth() {
        FontRenderer fontRenderer = this.mc.fontRendererObj;
        String pingText = null;

        NetworkPlayerInfo networkPlayerInfo = this.mc.getNetHandler().getPlayerInfo(this.mc.thePlayer.getUniqueID());
        if (networkPlayerInfo != null) {
            int ping = networkPlayerInfo.getResponseTime();
            boolean pinging = false;

            if (ping > 0) {
                int level;
                if (ping < 0) level = 5;
                else if (ping < 150) level = 0;
                else if (ping < 300) level = 1;
                else if (ping < 600) level = 2;
                else if (ping < 1000) level = 3;
                else level = 4;

                if (ping < 0) pingText = "(no connection)";
                else pingText = ping + " ms";
            } else {
                pinging = true;
                int level =  (int) (Minecraft.getSystemTime() / 100L + 2L & 7L);
                if (level > 4) level = 8 - level;
                pingText = "Pinging...";
            }
        }

        int textWidth = fontRenderer.getStringWidth(pingText);
        return textWidth + 4;
    }

    public int getHeight() {
        FontRenderer fontRenderer = this.mc.fontRendererObj;
        // Text height plus the 2 px margin above and below, the same height as the drawn box.
        int lineHeight = fontRenderer.FONT_HEIGHT + 4;
        return lineHeight;
    }
}
