// Stand-in for the weather API.
package net.brirelio.pmweatherapi.storage.data;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public class StorageDataManager {
    private static final Map<ResourceLocation, BiFunction<CompoundTag, Integer, ? extends StorageData>> DESERIALIZERS = new HashMap<>();

    public static void register(ResourceLocation id, BiFunction<CompoundTag, Integer, ? extends StorageData> deserializer) {
        DESERIALIZERS.put(id, deserializer);
    }

    public static StorageData deserialize(ResourceLocation id, CompoundTag tag, int version) {
        return DESERIALIZERS.get(id).apply(tag, version);
    }
}
