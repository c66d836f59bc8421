package net.brirelio.radarnetwork.item;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RNItems {
    /**
     * Entries take effect only after registerBus attaches this register to the mod event bus.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("radarnetwork");

    public static void registerBus(IEventBus modEventBus){
        ITEMS.register(modEventBus);
    }
}
