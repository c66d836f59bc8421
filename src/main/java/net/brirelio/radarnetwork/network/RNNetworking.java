/*
 * Registers two payloads: updates sent from client to server and broadcaster data sent from server
 * to client. Each handler uses enqueueWork to run handle on the main thread, passing the player
 * from the context.
 */
package net.brirelio.radarnetwork.network;

import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RNNetworking {
    public static void register(PayloadRegistrar registrar) {
        registrar.playToServer(C2SBroadcasterUpdatePacket.TYPE, C2SBroadcasterUpdatePacket.STREAM_CODEC,
                (payload, context) -> context.enqueueWork(() -> payload.handle(context.player())));
        registrar.playToClient(S2CBroadcasterPacket.TYPE, S2CBroadcasterPacket.STREAM_CODEC,
                (payload, context) -> context.enqueueWork(() -> payload.handle(context.player())));
    }
}
