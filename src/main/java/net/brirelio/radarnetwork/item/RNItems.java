/*
 * Declares the mod's items on a deferred register under the mod ID; its only entry is the block
 * item for the broadcaster block. Nothing is registered until registerBus hands the register to
 * the mod event bus.
 */
package net.brirelio.radarnetwork.item;

import net.minecraft.world.item.BlockItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.brirelio.radarnetwork.RadarNetwork;
import net.brirelio.radarnetwork.block.RNBlocks;

public class RNItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(RadarNetwork.MODID);

    public static final DeferredItem<BlockItem> BROADCASTER = ITEMS.registerSimpleBlockItem("broadcaster", RNBlocks.BROADCASTER);

    public static void registerBus(IEventBus modEventBus){
        ITEMS.register(modEventBus);
    }
}
