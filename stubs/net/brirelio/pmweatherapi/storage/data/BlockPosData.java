// Stand-in for the weather API.
package net.brirelio.pmweatherapi.storage.data;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class BlockPosData {
    private final BlockPos pos;

    public BlockPosData(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos getPos() {
        return this.pos;
    }

    public CompoundTag serializeToNBT() {
        CompoundTag tag = new CompoundTag();
        tag.putInt("x", this.pos.x());
        tag.putInt("y", this.pos.y());
        tag.putInt("z", this.pos.z());
        return tag;
    }

    public static BlockPosData deserializeFromNBT(CompoundTag tag, int version) {
        return new BlockPosData(new BlockPos(tag.getInt("x"), tag.getInt("y"), tag.getInt("z")));
    }
}
