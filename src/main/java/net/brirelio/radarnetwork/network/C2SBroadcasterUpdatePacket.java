/*
 * Client-to-server request that changes a broadcaster block's code, name or color. The stream
 * codec carries a block position and a compound tag. On the server, handle checks the player's
 * reach, then checks and normalizes each known key again. It copies the accepted keys into a fresh
 * tag and passes that tag to the block entity's update method.
 */
package net.brirelio.radarnetwork.network;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.util.StringUtil;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.brirelio.radarnetwork.RadarNetwork;
import net.brirelio.radarnetwork.block.entity.BroadcasterBlockEntity;

public class C2SBroadcasterUpdatePacket implements CustomPacketPayload {

    public static final Type<C2SBroadcasterUpdatePacket> TYPE = new Type<>(RadarNetwork.rl("c2s_radar_identifier_update"));
    /**
     * Field order is position then tag, the same order used by write and by the buffer
     * constructor; all three must agree.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, C2SBroadcasterUpdatePacket> STREAM_CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, C2SBroadcasterUpdatePacket::pos,
            ByteBufCodecs.COMPOUND_TAG, C2SBroadcasterUpdatePacket::tag,
            C2SBroadcasterUpdatePacket::new
    );

    public CompoundTag tag;
    public BlockPos pos;

    public C2SBroadcasterUpdatePacket(BlockPos pos, CompoundTag tag) {
        this.tag = tag;
        this.pos = pos;
    }
    public C2SBroadcasterUpdatePacket(RegistryFriendlyByteBuf buf) {
        this(buf.readBlockPos(), buf.readNbt());
    }

    public CompoundTag tag() {
        return tag;
    }
    public BlockPos pos() {
        return pos;
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeBlockPos(pos);
        buf.writeNbt(tag);
    }

    public void handle(Player player) {
        // readNbt can yield a null tag. The 4.0 reach check keeps players from editing
        // broadcasters they could not use in person.
        if(tag == null || pos == null || !player.canInteractWithBlock(pos, 4.0)) {
            return;
        }
        // Building a new tag means keys the client added besides the three known ones never reach
        // the block entity.
        CompoundTag update = new CompoundTag();
        if(tag.contains("broadcast_code", Tag.TAG_STRING)) {
            String code = StringUtil.filterText(tag.getString("broadcast_code"));
            // Length is measured after filtering. One value that is too long drops the whole
            // packet, other fields included. For example, code "ABCDE" rejects the packet, while
            // "ab" is stored as "AB".
            if(code.length() > 4) {
                return;
            }
            update.putString("broadcast_code", code.toUpperCase(Locale.ROOT));
        }
        if(tag.contains("broadcast_name", Tag.TAG_STRING)) {
            String name = StringUtil.filterText(tag.getString("broadcast_name"));
            if(name.length() > 20) {
                return;
            }
            update.putString("broadcast_name", name);
        }
        // Any int is accepted, because every int is a packed ARGB value.
        if(tag.contains("broadcast_color", Tag.TAG_INT)) {
            update.putInt("broadcast_color", tag.getInt("broadcast_color"));
        }
        // If no known key was present, the block entity is not looked up or touched.
        if(update.isEmpty()) {
            return;
        }
        BlockEntity blockEntity = player.level().getBlockEntity(pos);
        // If the position no longer holds a broadcaster, the update is dropped without notice.
        if(blockEntity instanceof BroadcasterBlockEntity bbe) {
            bbe.update(update);
        }
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
