// Stand-in for the weather API.
package net.brirelio.pmweatherapi.storage.data;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public abstract class StorageData extends BlockPosData {
    public StorageData(BlockPos pos) {
        super(pos);
    }

    public abstract ResourceLocation getId();
}
