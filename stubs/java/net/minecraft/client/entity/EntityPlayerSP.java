package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IChatComponent;

/**
 * Stand-in for Minecraft 1.8's `EntityPlayerSP` as the patched client had it (with the toggle
 * sprint and sneak flags): chat lines it receives and messages it sends are printed on stdout.
 */
public class EntityPlayerSP extends EntityPlayer {
    public static boolean tsprintenabled;
    public static boolean tsneakenabled;

    public EntityPlayerSP(GameProfile gameProfile) {
        super(gameProfile);
    }

    public void addChatMessage(IChatComponent component) {
        System.out.println("chat: " + component.getUnformattedText());
    }

    public void sendChatMessage(String message) {
        System.out.println("to server: " + message);
    }
}
