/*
 * Gives client code access to the broadcaster storage held in the weather API's client storage
 * registry under the broadcaster storage ID.
 */
package net.brirelio.radarnetwork.client.storage;

import java.util.Optional;

import net.brirelio.pmweatherapi.client.data.PMWClientStorages;
import net.brirelio.pmweatherapi.client.storage.ClientStorageInstance;
import net.brirelio.radarnetwork.storage.BroadcasterStorage;
import net.brirelio.radarnetwork.storage.BroadcasterStorageData;

public class RNClientStorages {

    public static BroadcasterClientStorage getBroadcasters() {
        Optional<ClientStorageInstance<BroadcasterStorageData, BroadcasterClientStorage>> csi = PMWClientStorages.get(BroadcasterStorage.ID, BroadcasterClientStorage.class);
        // Returns null when no instance is registered or its value is not a
        // BroadcasterClientStorage, so every caller must check for null.
        if(!csi.isEmpty() && csi.get().get() instanceof BroadcasterClientStorage bcs)
            return bcs;
        return null;
    }
}
