// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public ServerLevel(ResourceKey<Level> dimension) {
        super(dimension, false);
    }

    private Level client() {
        Level level = Minecraft.getInstance().level;
        return level != null && level.dimension().equals(this.dimension()) ? level : null;
    }

    /**
     * Copies the change straight into the client level, where Minecraft sends packets.
     */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        super.setBlock(pos, state, flags);
        BlockEntity blockEntity = this.getBlockEntity(pos);
        Level client = this.client();
        if (client != null) {
            client.setBlock(pos, state, flags);
            if (blockEntity != null)
                client.getBlockEntity(pos).handleUpdateTag(blockEntity.getUpdateTag(null), null);
        }
        // Always true; Minecraft returns false when nothing changed.
        return true;
    }

    @Override
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockEntity blockEntity = this.getBlockEntity(pos);
        Level client = this.client();
        if (client != null && blockEntity != null && blockEntity.getUpdatePacket() instanceof ClientboundBlockEntityDataPacket packet)
            client.getBlockEntity(pos).loadWithComponents(packet.getTag(), null);
    }
}
