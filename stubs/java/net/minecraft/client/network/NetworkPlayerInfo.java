package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;

/**
 * Stand-in for Minecraft 1.8's `NetworkPlayerInfo`: one tab-list entry and its latency in ms.
 */
public class NetworkPlayerInfo {
    private final GameProfile gameProfile;
    private int responseTime;

    public NetworkPlayerInfo(GameProfile gameProfile) {
        this.gameProfile = gameProfile;
    }

    public GameProfile getGameProfile() {
        return gameProfile;
    }

    public int getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(int responseTime) {
        this.responseTime = responseTime;
    }
}
