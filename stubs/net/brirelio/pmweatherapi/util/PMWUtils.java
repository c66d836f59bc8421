// Stand-in for the weather API.
package net.brirelio.pmweatherapi.util;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.brirelio.pmweatherapi.storage.PMWStorage;
import net.brirelio.pmweatherapi.storage.data.StorageData;

public class PMWUtils {
    public static <T extends StorageData> Set<T> storageCornerAdjacent(PMWStorage<T> storage, BlockPos pos) {
        Set<T> found = new LinkedHashSet<>();
        for (int dx = -1; dx <= 1; dx++)
            for (int dy = -1; dy <= 1; dy++)
                for (int dz = -1; dz <= 1; dz++) {
                    T data = storage.get(pos.offset(dx, dy, dz));
                    if (data != null && (dx != 0 || dy != 0 || dz != 0))
                        found.add(data);
                }
        return found;
    }
}
