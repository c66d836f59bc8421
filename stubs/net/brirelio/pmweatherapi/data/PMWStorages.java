// Stand-in for the weather API.
package net.brirelio.pmweatherapi.data;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.brirelio.pmweatherapi.metar.MetarStorageData;
import net.brirelio.pmweatherapi.storage.PMWStorage;
import net.brirelio.pmweatherapi.storage.StorageInstance;
import net.brirelio.pmweatherapi.storage.data.StorageDataManager;

public class PMWStorages {
    private static final Map<ResourceLocation, StorageInstance<?>> STORAGES = new HashMap<>();
    private static final StorageInstance<PMWStorage<MetarStorageData>> METARS = new StorageInstance<>(level -> new PMWStorage<>(level.dimension(), MetarStorageData.ID));

    static {
        StorageDataManager.register(MetarStorageData.ID, MetarStorageData::deserializeFromNBT);
        STORAGES.put(MetarStorageData.ID, METARS);
    }

    public static <S extends PMWStorage<?>> void registerStorage(ResourceLocation id, Class<S> storageClass, Function<ServerLevel, S> constructor) {
        STORAGES.put(id, new StorageInstance<>(constructor));
    }

    public static StorageInstance<?> get(ResourceLocation id) {
        return STORAGES.get(id);
    }

    public static <S extends PMWStorage<?>> Optional<StorageInstance<S>> get(ResourceLocation id, Class<S> storageClass) {
        return Optional.ofNullable((StorageInstance<S>) STORAGES.get(id));
    }

    public static StorageInstance<PMWStorage<MetarStorageData>> metars() {
        return METARS;
    }

    public static void onLevelLoad(ServerLevel level) {
        STORAGES.values().forEach(instance -> instance.getOrCreate(level));
    }

    public static void onLevelUnload(ServerLevel level) {
        STORAGES.values().forEach(instance -> instance.remove(level.dimension()));
    }
}
