// Stand-in for NeoForge.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    private static final Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, Player>> RECEIVERS = new HashMap<>();

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        RECEIVERS.put(type, (payload, player) -> {
            RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
            codec.encode(buf, (T) payload);
            handler.handle(codec.decode(buf), () -> player);
        });
        return this;
    }

    // One integrated game: both directions deliver alike.
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        return this.playToServer(type, codec, handler);
    }

    /**
     * NeoForge has no such method; this throws NullPointerException when no handler is registered
     * for the payload's type.
     */
    public static void deliver(CustomPacketPayload payload, Player player) {
        RECEIVERS.get(payload.type()).accept(payload, player);
    }
}
