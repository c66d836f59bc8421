// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.phys.Vec3;

public record BlockPos(int x, int y, int z) {
    public static final StreamCodec<FriendlyByteBuf, BlockPos> STREAM_CODEC = new StreamCodec<>(FriendlyByteBuf::writeBlockPos, FriendlyByteBuf::readBlockPos);

    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(this.x + dx, this.y + dy, this.z + dz);
    }

    public Vec3 getCenter() {
        return new Vec3(this.x + 0.5, this.y + 0.5, this.z + 0.5);
    }
}
