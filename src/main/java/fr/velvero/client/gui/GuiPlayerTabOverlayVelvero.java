/*
 * Draws a replacement player-list panel, but only while the player-list key is held. The upper
 * section shows the local player's name together with grade, faction, money and claim, read from
 * PlayerInfoPacket's static getters. The lower section lists members of StaffList whose names
 * match a connected player. The staff section's height grows with the number of matches, so the
 * background and border are sized before any text is drawn.
 */
package fr.velvero.client.gui;

import fr.velvero.network.packet.read.PlayerInfoPacket;
import fr.velvero.network.profile.StaffList;
import fr.velvero.util.Colors;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.network.NetworkPlayerInfo;

public class GuiPlayerTabOverlayVelvero extends Gui {
    private final Minecraft mc;
    private long lastUpdateTime = 0;
    private final long updateInterval = 2000;

    public GuiPlayerTabOverlayVelvero(Minecraft mc) {
        this.mc = mc;
    }

    public void renderOverlay() {
        // Returning early means nothing is drawn on any frame where the player-list key is up.
        if (!mc.gameSettings.keyBindPlayerList.isKeyDown()) return;

        long currentTime = System.currentTimeMillis();
        if (currentTime - lastUpdateTime > updateInterval) {
            lastUpdateTime = currentTime;
        }

        Collection<NetworkPlayerInfo> players = mc.getNetHandler().getPlayerInfoMap();
        List<String> onlineStaff = getOnlineStaff(players);

        int width = 250;
        int playerSectionHeight = 70;
        // The staff section is 15 for its header, plus 15 per name (or 15 for the single "none"
        // line), plus 5 of padding. With two staff online that gives 50, for a total height of
        // 120.
        int staffSectionHeight = 15 + (onlineStaff.isEmpty() ? 15 : onlineStaff.size() * 15) + 5;
        int totalHeight = playerSectionHeight + staffSectionHeight;

        // Centred on the scaled GUI width, the units it is drawn in; 427 gives 213 - 125 = 88.
        int x = (new ScaledResolution(mc).getScaledWidth() / 2) - (width / 2);
        int y = 10;

        Gui.drawRect(x, y, x + width, y + totalHeight, new Color(0, 0, 0, 120).getRGB());
        int borderColor = Colors.getBorder().getRGB();
        int thickness = 1;
        // The border is four one-pixel rectangles drawn just outside the filled area: top, bottom,
        // left and right.
        Gui.drawRect(x - thickness, y - thickness, x + width + thickness, y, borderColor);
        Gui.drawRect(x - thickness, y + totalHeight, x + width + thickness, y + totalHeight + thickness, borderColor);
        Gui.drawRect(x - thickness, y, x, y + totalHeight, borderColor);
        Gui.drawRect(x + width, y, x + width + thickness, y + totalHeight, borderColor);

        int baseY = y + 5;
        String name = mc.thePlayer.getName();
        String grade = PlayerInfoPacket.getGrade();
        String faction = PlayerInfoPacket.getFaction();
        // Money is formatted to two decimals using the default locale; in an English locale 1234.5
        // becomes "1234.50".
        String money = String.format("%.2f", PlayerInfoPacket.getMoney());
        String claim = PlayerInfoPacket.getClaim();

        // A null or whitespace-only faction is shown as Wilderness.
        if (faction == null || faction.trim().isEmpty()) {
            faction = "Wilderness";
        }

        // The info lines are 12 pixels apart from baseY, and the section-sign codes recolour each
        // segment over the white colour argument.
        mc.fontRendererObj.drawStringWithShadow("§7Pseudo: §6" + name, x + 10, baseY, 0xFFFFFF);
        mc.fontRendererObj.drawStringWithShadow("§7Grade: §f" + grade, x + 10, baseY + 12, 0xFFFFFF);
        mc.fontRendererObj.drawStringWithShadow("§7Faction: §e" + faction, x + 10, baseY + 24, 0xFFFFFF);
        mc.fontRendererObj.drawStringWithShadow("§7Money: §6" + money + "$", x + 10, baseY + 36, 0xFFFFFF);
        mc.fontRendererObj.drawStringWithShadow("§7Claim: §6" + claim, x + 10, baseY + 48, 0xFFFFFF);

        // The staff header sits at y + 65, inside the 70-pixel player section, with staff rows on
        // a 15-pixel pitch below it.
        int staffY = baseY + 60;
        mc.fontRendererObj.drawStringWithShadow("§dStaff en ligne :", x + 10, staffY, 0xFFFFFF);

        int j = 1;
        if (!onlineStaff.isEmpty()) {
            for (String staffName : onlineStaff) {
                // j starts at 1, so the first name lands 15 pixels under the header; two names
                // fall at staffY + 15 and staffY + 30.
                mc.fontRendererObj.drawStringWithShadow("§f- §b" + staffName, x + 10, staffY + j++ * 15, 0xFFFFFF);
            }
        } else {
            mc.fontRendererObj.drawStringWithShadow("§7Aucun staff en ligne", x + 10, staffY + j++ * 15, 0xAAAAAA);
        }
    }

    private List<String> getOnlineStaff(Collection<NetworkPlayerInfo> players) {
        List<String> online = new ArrayList<>();
        for (StaffList staff : StaffList.values()) {
            for (NetworkPlayerInfo info : players) {
                // Names are compared ignoring case, and the list records the StaffList spelling
                // rather than the player's.
                if (info.getGameProfile().getName().equalsIgnoreCase(staff.getName())) {
                    online.add(staff.getName());
                    // Breaking after the first match adds each staff entry at most once, and the
                    // resulting order follows StaffList's declaration order.
                    break;
                }
            }
        }
        return online;
    }
}
