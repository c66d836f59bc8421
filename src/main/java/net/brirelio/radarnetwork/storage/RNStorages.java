/*
 * Static helpers for reaching broadcaster storage through the PMWStorages registry under
 * BroadcasterStorage.ID. Lookups and removals take a dimension key, and each Level overload just
 * forwards level.dimension().
 */
package net.brirelio.radarnetwork.storage;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.brirelio.pmweatherapi.data.PMWStorages;

public class RNStorages {
    
    @SuppressWarnings("unchecked")
    public static BroadcasterServerStorage getBroadcasters(ResourceKey<Level> dim) {
        // The cast throws ClassCastException if the entry stored for this dimension is not a
        // BroadcasterServerStorage.
        return (BroadcasterServerStorage) PMWStorages.get(BroadcasterStorage.ID).get(dim);
    }
    
    public static BroadcasterServerStorage getBroadcasters(Level level) {
        return getBroadcasters(level.dimension());
    }
    
    /**
     * Unlike getBroadcasters, this uses the typed registry lookup and throws
     * NoSuchElementException when nothing is registered under the id. It then defers to
     * getOrCreate for the server level.
     */
    public static BroadcasterServerStorage getOrCreateBroadcasters(ServerLevel level) {
        return PMWStorages.get(BroadcasterStorage.ID, BroadcasterServerStorage.class).orElseThrow().getOrCreate(level);
    }
    
    public static void removeBroadcasters(ResourceKey<Level> dim) {
        // Removes only this dimension's entry from the storage registered under the broadcaster
        // id.
        PMWStorages.get(BroadcasterStorage.ID).remove(dim);
    }
    
    public static void removeBroadcasters(Level level) {
        removeBroadcasters(level.dimension());
    }
    
}
