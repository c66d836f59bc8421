// Stand-in for the weather API.
package net.brirelio.pmweatherapi.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class StorageInstance<S extends PMWStorage<?>> {
    private final Function<ServerLevel, S> constructor;
    private final Map<ResourceKey<Level>, S> storages = new HashMap<>();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    private final Map<ServerLevel, CompoundTag> saved = new HashMap<>();

    public StorageInstance(Function<ServerLevel, S> constructor) {
        this.constructor = constructor;
    }

    public S get(ResourceKey<Level> dimension) {
        return this.storages.get(dimension);
    }

    public S getOrCreate(ServerLevel level) {
        return this.storages.computeIfAbsent(level.dimension(), dimension -> {
            S storage = this.constructor.apply(level);
            this.levels.put(dimension, level);
            if (this.saved.containsKey(level))
                storage.load(this.saved.get(level));
            return storage;
        });
    }

    public void remove(ResourceKey<Level> dimension) {
        S storage = this.storages.remove(dimension);
        if (storage != null)
            this.saved.put(this.levels.remove(dimension), storage.save());
    }
}
