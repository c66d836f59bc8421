// Stand-in for the weather API.
package net.brirelio.pmweatherapi.storage;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.brirelio.pmweatherapi.storage.data.StorageData;
import net.brirelio.pmweatherapi.storage.data.StorageDataManager;

public class PMWStorage<T extends StorageData> {
    private final Map<BlockPos, T> entries = new LinkedHashMap<>();
    private final ResourceLocation id;

    public PMWStorage(ResourceKey<Level> dimension) {
        this(dimension, null);
    }

    // For the API's own storages, whose entries' type id is the storage's.
    public PMWStorage(ResourceKey<Level> dimension, ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation getId() {
        return this.id;
    }

    public ResourceLocation getExpectedDataType() {
        return this.id;
    }

    public int version() {
        return 1;
    }

    public void add(T data) {
        this.entries.put(data.getPos(), data);
    }

    public T get(BlockPos pos) {
        return this.entries.get(pos);
    }

    public Collection<T> getInChunk(ChunkPos chunk) {
        return this.entries.values().stream().filter(data -> new ChunkPos(data.getPos()).equals(chunk)).toList();
    }

    public void forAllWithinRange(BlockPos pos, double range, Consumer<T> action) {
        this.entries.values().stream().filter(data -> {
            double dx = data.getPos().x() - pos.x();
            double dz = data.getPos().z() - pos.z();
            return dx * dx + dz * dz <= range * range;
        }).forEach(action);
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putInt("version", this.version());
        int i = 0;
        for (T data : this.entries.values())
            tag.put(String.valueOf(i++), data.serializeToNBT());
        return tag;
    }

    public void load(CompoundTag tag) {
        this.entries.clear();
        for (int i = 0; tag.contains(String.valueOf(i)); i++)
            this.add((T) StorageDataManager.deserialize(this.getExpectedDataType(), tag.getCompound(String.valueOf(i)), tag.getInt("version")));
    }
}
