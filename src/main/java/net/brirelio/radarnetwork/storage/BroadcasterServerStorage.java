/*
 * Keeps the broadcaster storage for one server level. addAndSync stores the entry first and then
 * sends the whole saved storage to every player in that level's dimension, so the packet already
 * includes the new entry.
 */
package net.brirelio.radarnetwork.storage;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.network.PacketDistributor;
import net.brirelio.radarnetwork.network.S2CBroadcasterPacket;

public class BroadcasterServerStorage extends BroadcasterStorage {
    private final ServerLevel level;

    public BroadcasterServerStorage(ServerLevel level) {
        super(level.dimension());
        this.level = level;
    }

    public void addAndSync(BroadcasterStorageData data) {
        this.add(data);
        PacketDistributor.sendToPlayersInDimension(this.level, new S2CBroadcasterPacket(this.save()));
    }
}
