/*
 * Client-only mod-bus subscriber. On client setup it adds the broadcast overlay to the radar
 * overlays and registers the client broadcaster storage under the ID the server storage uses. It
 * also binds the broadcaster menu type to its screen.
 */
package net.brirelio.radarnetwork.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.brirelio.pmweatherapi.client.data.PMWClientStorages;
import net.brirelio.pmweatherapi.client.render.radar.RadarOverlays;
import net.brirelio.radarnetwork.RadarNetwork;
import net.brirelio.radarnetwork.client.overlay.BroadcastOverlay;
import net.brirelio.radarnetwork.client.storage.BroadcasterClientStorage;
import net.brirelio.radarnetwork.screen.RNMenuTypes;
import net.brirelio.radarnetwork.screen.custom.BroadcasterScreen;
import net.brirelio.radarnetwork.storage.BroadcasterStorage;

@EventBusSubscriber(modid = RadarNetwork.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RNClientEvents {
    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        RadarOverlays.registerOverlay(BroadcastOverlay.INSTANCE);
        // This uses the same BroadcasterStorage.ID as the server registration in RadarNetwork,
        // which pairs this class with BroadcasterServerStorage. BroadcastOverlay reads the storage
        // through RNClientStorages.
        PMWClientStorages.registerStorage(BroadcasterStorage.ID, BroadcasterClientStorage.class, BroadcasterClientStorage::new);
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // BroadcasterScreen::new is the factory used when a menu of this type opens on the client.
        event.register(RNMenuTypes.BROADCASTER.get(), BroadcasterScreen::new);
    }
}
