// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean contains(String key) {
        return this.tags.containsKey(key);
    }

    public boolean contains(String key, int type) {
        // Only tells int from string, where Minecraft checks the exact tag type.
        return type == TAG_INT ? this.tags.get(key) instanceof Integer : this.tags.get(key) instanceof String;
    }

    public void putString(String key, String value) {
        this.tags.put(key, value);
    }

    public void putInt(String key, int value) {
        this.tags.put(key, value);
    }

    public void putFloat(String key, float value) {
        this.tags.put(key, value);
    }

    public void put(String key, CompoundTag value) {
        this.tags.put(key, value);
    }

    public String getString(String key) {
        return this.tags.get(key) instanceof String value ? value : "";
    }

    public int getInt(String key) {
        // A stored float gives 0 here; Minecraft converts any number.
        return this.tags.get(key) instanceof Integer value ? value : 0;
    }

    public float getFloat(String key) {
        return this.tags.get(key) instanceof Float value ? value : 0;
    }

    public CompoundTag getCompound(String key) {
        return this.tags.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    public boolean isEmpty() {
        return this.tags.isEmpty();
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        this.tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
        return copy;
    }
}
