/*
 * Entry point that wires the mod into the mod event bus. The constructor attaches the setup and
 * payload listeners and hands the bus to each deferred register. Common setup then registers the
 * broadcaster data deserializer and the server-side broadcaster storage with the weather API.
 * Payload registration passes a versioned registrar to RNNetworking. rl builds resource locations
 * in this mod's namespace.
 */
package net.brirelio.radarnetwork;

import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.brirelio.pmweatherapi.data.PMWStorages;
import net.brirelio.pmweatherapi.storage.data.StorageDataManager;
import net.brirelio.radarnetwork.block.RNBlocks;
import net.brirelio.radarnetwork.block.entity.RNBlockEntities;
import net.brirelio.radarnetwork.item.RNItems;
import net.brirelio.radarnetwork.network.RNNetworking;
import net.brirelio.radarnetwork.screen.RNMenuTypes;
import net.brirelio.radarnetwork.storage.BroadcasterServerStorage;
import net.brirelio.radarnetwork.storage.BroadcasterStorage;
import net.brirelio.radarnetwork.storage.BroadcasterStorageData;

import org.slf4j.Logger;

@Mod(RadarNetwork.MODID)
public class RadarNetwork {
    public static final String MODID = "radarnetwork";
    public static final Logger LOGGER = LogUtils.getLogger();

    public RadarNetwork(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::registerPayloads);
        RNItems.registerBus(modEventBus);
        RNBlocks.registerBus(modEventBus);
        RNBlockEntities.registerBus(modEventBus);
        RNMenuTypes.registerBus(modEventBus);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Registered under BroadcasterStorageData.ID so that stored broadcaster entries can be
        // rebuilt from NBT through deserializeFromNBT.
        StorageDataManager.register(BroadcasterStorageData.ID, BroadcasterStorageData::deserializeFromNBT);
        // RNClientEvents registers the client-side storage class under the same
        // BroadcasterStorage.ID, which pairs the two storages.
        PMWStorages.registerStorage(BroadcasterStorage.ID, BroadcasterServerStorage.class, BroadcasterServerStorage::new);
        LOGGER.info("Initializing Radar Network");
    }

    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        // The string "1" is the version given to this registrar, and so to every payload that
        // RNNetworking registers through it.
        RNNetworking.register(event.registrar("1"));
    }

    /**
     * For example, rl("textures/radar/wsr.png") yields the location
     * radarnetwork:textures/radar/wsr.png.
     */
    public static ResourceLocation rl(String path) {
        return ResourceLocation.fromNamespaceAndPath(RadarNetwork.MODID, path);
    }
}
