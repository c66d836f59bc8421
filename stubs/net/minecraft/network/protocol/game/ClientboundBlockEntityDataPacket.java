// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public record ClientboundBlockEntityDataPacket(CompoundTag getTag) implements Packet<ClientGamePacketListener> {
    public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) {
        // Passes null registries, unlike Minecraft, which passes the level's registry access.
        return new ClientboundBlockEntityDataPacket(blockEntity.getUpdateTag(null));
    }
}
