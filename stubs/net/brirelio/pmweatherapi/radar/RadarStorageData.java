// Stand-in for the weather API.
package net.brirelio.pmweatherapi.radar;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.brirelio.pmweatherapi.storage.data.StorageData;

public class RadarStorageData extends StorageData {
    private final boolean on;

    public RadarStorageData(BlockPos pos, boolean on) {
        super(pos);
        this.on = on;
    }

    public boolean isOn() {
        return this.on;
    }

    @Override
    public ResourceLocation getId() {
        return ResourceLocation.fromNamespaceAndPath("pmweatherapi", "radar");
    }
}
