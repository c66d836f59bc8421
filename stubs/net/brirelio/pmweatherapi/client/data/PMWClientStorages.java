// Stand-in for the weather API.
package net.brirelio.pmweatherapi.client.data;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.brirelio.pmweatherapi.client.storage.ClientStorageInstance;
import net.brirelio.pmweatherapi.radar.RadarStorageData;
import net.brirelio.pmweatherapi.storage.PMWStorage;
import net.brirelio.pmweatherapi.storage.data.StorageData;
import net.brirelio.pmweatherapi.wsr.WSRStorageData;

public class PMWClientStorages {
    private static final Map<ResourceLocation, ClientStorageInstance<?, ?>> STORAGES = new HashMap<>();
    private static final ClientStorageInstance<WSRStorageData, PMWStorage<WSRStorageData>> WSRS = new ClientStorageInstance<>(level -> new PMWStorage<>(level.dimension()));
    private static final ClientStorageInstance<RadarStorageData, PMWStorage<RadarStorageData>> RADARS = new ClientStorageInstance<>(level -> new PMWStorage<>(level.dimension()));

    public static <T extends StorageData, S extends PMWStorage<T>> void registerStorage(ResourceLocation id, Class<S> storageClass, Function<ClientLevel, S> constructor) {
        STORAGES.put(id, new ClientStorageInstance<>(constructor));
    }

    public static <T extends StorageData, S extends PMWStorage<T>> Optional<ClientStorageInstance<T, S>> get(ResourceLocation id, Class<S> storageClass) {
        return Optional.ofNullable((ClientStorageInstance<T, S>) STORAGES.get(id));
    }

    public static ClientStorageInstance<WSRStorageData, PMWStorage<WSRStorageData>> wsrs() {
        return WSRS;
    }

    public static ClientStorageInstance<RadarStorageData, PMWStorage<RadarStorageData>> radars() {
        return RADARS;
    }
}
