/*
 * Server-to-client payload that carries broadcaster storage contents as one compound tag. The
 * weather API's base storage packet holds the tag. This subclass supplies the packet type and
 * names the client broadcaster storage as the target.
 */
package net.brirelio.radarnetwork.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.brirelio.pmweatherapi.network.S2CStoragePacket;
import net.brirelio.radarnetwork.RadarNetwork;
import net.brirelio.radarnetwork.client.storage.BroadcasterClientStorage;
import net.brirelio.radarnetwork.client.storage.RNClientStorages;

public class S2CBroadcasterPacket extends S2CStoragePacket<BroadcasterClientStorage> {

    public static final Type<S2CBroadcasterPacket> TYPE = new Type<>(RadarNetwork.rl("s2c_broadcasters"));
    /**
     * Only the tag is encoded, read through the base class accessor, so the codec and the
     * constructor have to stay in step.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, S2CBroadcasterPacket> STREAM_CODEC =
            StreamCodec.composite(ByteBufCodecs.COMPOUND_TAG, S2CStoragePacket::tag, S2CBroadcasterPacket::new);

    public S2CBroadcasterPacket(CompoundTag tag) {
        super(tag);
    }

    @Override
    public BroadcasterClientStorage getStorage() {
        // Can be null when the client broadcaster storage is not registered; see RNClientStorages.
        return RNClientStorages.getBroadcasters();
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
