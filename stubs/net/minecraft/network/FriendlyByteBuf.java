// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    /**
     * Queues objects, not bytes as in Minecraft.
     */
    private final Queue<Object> values = new ArrayDeque<>();

    public void writeBlockPos(BlockPos pos) {
        this.values.add(pos);
    }

    public BlockPos readBlockPos() {
        return (BlockPos) this.values.remove();
    }

    public void writeNbt(CompoundTag tag) {
        this.values.add(tag.copy());
    }

    public CompoundTag readNbt() {
        return (CompoundTag) this.values.remove();
    }
}
