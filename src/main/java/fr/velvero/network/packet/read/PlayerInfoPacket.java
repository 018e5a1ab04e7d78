/*
 * Decodes a player-info message from a Netty buffer into static fields, logs the values and raises
 * needsRefresh. Other code polls isNeedsRefresh, reads the getters and clears the flag with
 * resetNeedsRefresh. The fields are shared static state, so each handled packet overwrites the
 * previous values.
 */
package fr.velvero.network.packet.read;

import fr.velvero.client.main.Vmain;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

public class PlayerInfoPacket {

	private static String grade;
    private static double money;
    private static int ping;
    private static String faction;
    private static boolean needsRefresh = false;
    private static String claim;

    /**
     * Field order must match the sender: grade, money as a double, faction, ping as an int, then
     * claim. If a read fails midway, the exception is printed and needsRefresh is not set. Fields
     * already assigned keep the new values, and the rest keep the old ones.
     */
    public static void handle(ByteBuf buffer) {
        try {
            grade = readUTF(buffer);
            money = buffer.readDouble();
            faction = readUTF(buffer);
            ping = buffer.readInt();
            claim = readUTF(buffer);

            Vmain.log("-----------------------------------------------------------");
            Vmain.log("[VPackets] PlayerInfo reçu :");
            Vmain.log(" - Grade: " + grade);
            Vmain.log(" - Argent: " + money);
            Vmain.log(" - Faction: " + faction);
            Vmain.log(" - Ping: " + ping);
            Vmain.log(" - Claim: " + claim);
            Vmain.log("-----------------------------------------------------------");
            needsRefresh = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a string prefixed by an unsigned 16-bit byte length, so lengths range from 0 to 65535;
     * a zero length gives an empty string.
     */
    private static String readUTF(ByteBuf buffer) throws IOException {
        int length = buffer.readUnsignedShort();
        byte[] bytes = new byte[length];
        buffer.readBytes(bytes);
        return new String(bytes, "UTF-8");
    }

    // Getters
    public static String getGrade() { return grade; }
    public static double getMoney() { return money; }
    public static String getFaction() { return faction; }
    public static int getPing() { return ping; }
    public static String getClaim() { return claim; }
    public static boolean isNeedsRefresh() { return needsRefresh; }
    /**
     * Called by the consumer after it has taken the new values, so that the next packet can signal
     * again.
     */
    public static void resetNeedsRefresh() { needsRefresh = false; }
}
