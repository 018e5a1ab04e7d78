/*
 * Decodes a test message from a Netty buffer into static fields and logs them. The message holds a
 * boolean, an int, a double and a length-prefixed UTF-8 string.
 */
package fr.velvero.network.packet.read;

import fr.velvero.client.main.Vmain;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

public class TestPacket {

    private static int testInt;
    private static String testString;
    private static boolean testBoolean;
    private static double testDouble;

    /**
     * The read order is fixed by the sender's layout. A buffer that runs short throws partway
     * through decoding, and the exception is printed before anything is logged.
     */
    public static void handleTestPacket(ByteBuf data) {
        try {
            testBoolean = data.readBoolean();
            testInt = data.readInt();
            testDouble = data.readDouble();
            testString = readUTF(data);

            Vmain.log("-----------------------------------------------------------");
            Vmain.log("[VPackets - Client] PacketTest reçu");
            Vmain.log("Test Int: " + testInt + ", Test String: " + testString + ", Test Boolean: " + testBoolean + ", Test Double: " + testDouble);
            Vmain.log("-----------------------------------------------------------");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same framing as PlayerInfoPacket: an unsigned 16-bit length followed by that many
     * bytes decoded as UTF-8.
     */
    public static String readUTF(ByteBuf buffer) throws IOException {
        int length = buffer.readUnsignedShort();
        byte[] bytes = new byte[length];
        buffer.readBytes(bytes);
        return new String(bytes, "UTF-8");
    }
}
