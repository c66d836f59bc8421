/*
 * Client-side broadcaster storage for one dimension, keyed by the given client level's dimension.
 * getLevel reads the current client level on every call instead of keeping the constructor's
 * level.
 */
package net.brirelio.radarnetwork.client.storage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.brirelio.pmweatherapi.client.data.IClientStorage;
import net.brirelio.radarnetwork.storage.BroadcasterStorage;
import net.brirelio.radarnetwork.storage.BroadcasterStorageData;

public class BroadcasterClientStorage extends BroadcasterStorage implements IClientStorage<BroadcasterStorageData> {

    public BroadcasterClientStorage(ClientLevel level) {
        super(level.dimension());
    }

    @Override
    public ClientLevel getLevel() {
        return Minecraft.getInstance().level;
    }
}
