/*
 * Feeds server packets through the host's packet command and through PlayerInfoPacket.handle, then
 * checks the stored fields and what the claim HUD and the Tab panel draw. Holding Tab (key 15)
 * shows a panel with the player's info and a staff list, and releasing it hides the panel. A
 * player-info packet is read in the order grade, money, faction, ping, claim. A truncated buffer
 * keeps the fields read before it ended.
 */
package fr.velvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.velvero.network.packet.read.PlayerInfoPacket;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class PacketsTest extends HostTest {

    @Test
    public void playerInfoFeedsTheClaimHudAndTheTabListWhileTabIsHeld() throws IOException {
        // With no staff player known, the panel shows one grey line.
        assertTrue(run("keydown 15", "frame").contains("text 98,90 #aaaaaa §7Aucun staff en ligne\n"));
        // The claim takes the rest of the line, so it can contain spaces. The staff names differ
        // in case, and two of them are the same name.
        String out = run("packet playerinfo VIP 1234.5 Dragons 42 Plaine du Nord",
                "player admin_user 20", "player ADMIN_USER 20", "player Founder_User 30", "frame");
        assertEquals(42, PlayerInfoPacket.getPing());
        // A complete player-info packet sets the refresh flag.
        assertTrue(PlayerInfoPacket.isNeedsRefresh());
        assertTrue(out.contains("text 4,162 #ffffff Plaine du Nord"));
        assertTrue(out.contains("§7Pseudo: §6Joueur01"));
        assertTrue(out.contains("§7Grade: §fVIP"));
        assertTrue(out.contains("§7Faction: §eDragons"));
        // Money 1234.5 is shown with two decimals and a dollar sign.
        assertTrue(out.contains("§7Money: §61234.50$"));
        assertTrue(out.contains("§7Claim: §6Plaine du Nord"));
        // StaffList order, the StaffList spelling, each name once.
        assertTrue(out.contains("text 98,90 #ffffff §f- §bFounder_User\ntext 98,105 #ffffff §f- §bAdmin_User\n"));
        // Only two staff rows are drawn, 15 pixels apart, so the duplicate name adds none.
        assertFalse(out.contains("text 98,120 "));
        // Centred in GUI units at any scale: 854 / 2 - 125 at scale 1.
        host.mc.gameSettings.guiScale = 1;
        assertTrue(run("frame").contains("text 312,15 #ffffff §7Pseudo: §6Joueur01"));
        // Setting the scale back to 0 keeps the other tests' positions as expected.
        host.mc.gameSettings.guiScale = 0;
        // Releasing Tab hides the panel, and its Grade line goes with it.
        assertFalse(run("keyup 15", "frame").contains("§7Grade"));
    }

    @Test
    public void testPacketLogsItsFourValues() throws IOException {
        // The arguments arrive as boolean, int, double and string, but the log prints them as int,
        // string, boolean, double.
        assertTrue(run("packet test true 7 2.5 bonjour le monde")
                .contains("Test Int: 7, Test String: bonjour le monde, Test Boolean: true, Test Double: 2.5"));
    }

    @Test
    public void aTruncatedPlayerInfoKeepsWhatWasReadAndAsksNoRefresh() {
        // Clearing the flag first means only this handle call could set it.
        PlayerInfoPacket.resetNeedsRefresh();
        ByteBuf buffer = Unpooled.buffer();
        byte[] grade = "Admin".getBytes(StandardCharsets.UTF_8);
        // A string is written as a short byte length followed by its UTF-8 bytes. The buffer ends
        // after the money, before the faction.
        buffer.writeShort(grade.length);
        buffer.writeBytes(grade);
        buffer.writeDouble(10.0);
        PlayerInfoPacket.handle(buffer);
        assertEquals("Admin", PlayerInfoPacket.getGrade());
        assertEquals(10.0, PlayerInfoPacket.getMoney(), 0.0);
        assertFalse(PlayerInfoPacket.isNeedsRefresh());
    }
}
