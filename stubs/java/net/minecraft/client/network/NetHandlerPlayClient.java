package net.minecraft.client.network;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Minecraft 1.8's `NetHandlerPlayClient`: the tab list. The host adds entries with
 * `addPlayerInfo`, in place of the server's player-list packets.
 */
public class NetHandlerPlayClient {
    private final Map<UUID, NetworkPlayerInfo> playerInfoMap = new LinkedHashMap<>();

    public void addPlayerInfo(NetworkPlayerInfo info) {
        playerInfoMap.put(info.getGameProfile().getId(), info);
    }

    public NetworkPlayerInfo getPlayerInfo(UUID id) {
        return playerInfoMap.get(id);
    }

    public Collection<NetworkPlayerInfo> getPlayerInfoMap() {
        return playerInfoMap.values();
    }
}
