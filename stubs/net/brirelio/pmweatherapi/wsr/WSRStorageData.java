// Stand-in for the weather API.
package net.brirelio.pmweatherapi.wsr;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.brirelio.pmweatherapi.storage.data.StorageData;

public class WSRStorageData extends StorageData {
    private final boolean completed;

    public WSRStorageData(BlockPos pos, boolean completed) {
        super(pos);
        this.completed = completed;
    }

    public boolean isCompleted() {
        return this.completed;
    }

    @Override
    public ResourceLocation getId() {
        return ResourceLocation.fromNamespaceAndPath("pmweatherapi", "wsr");
    }
}
