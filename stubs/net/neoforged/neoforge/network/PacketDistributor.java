// Stand-in for NeoForge.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    public static void sendToServer(CustomPacketPayload payload) {
        PayloadRegistrar.deliver(payload, Minecraft.getInstance().serverPlayer);
    }

    /**
     * Reaches only the one local player, not every player in that dimension.
     */
    public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) {
        Player player = Minecraft.getInstance().player;
        if (player != null && player.level().dimension().equals(level.dimension()))
            PayloadRegistrar.deliver(payload, player);
    }
}
