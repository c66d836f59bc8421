/*
 * Abstract per-dimension storage for radar broadcasters, built on PMWStorage with
 * BroadcasterStorageData as its entry type; it fixes the storage id, the data type id entries are
 * expected to carry, and a format version of 1.
 */
package net.brirelio.radarnetwork.storage;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.brirelio.pmweatherapi.storage.PMWStorage;
import net.brirelio.radarnetwork.RadarNetwork;

public abstract class BroadcasterStorage extends PMWStorage<BroadcasterStorageData> {
    
    public static final ResourceLocation ID = RadarNetwork.rl("broadcasters");
    
    public BroadcasterStorage(ResourceKey<Level> dimension) {
        super(dimension);
    }
    
    @Override
    public ResourceLocation getId() {
        return ID;
    }
    
    @Override
    public ResourceLocation getExpectedDataType() {
        return BroadcasterStorageData.ID;
    }
    
    @Override
    public int version() {
        return 1;
    }
    
}
