/*
 * Creates a deferred block register under the mod's id and holds the broadcaster block in it,
 * built with default properties. registerBus must hand this register to the mod bus, or the block
 * is never registered and get() on its holder fails.
 */
package net.brirelio.radarnetwork.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.brirelio.radarnetwork.RadarNetwork;
import net.brirelio.radarnetwork.block.custom.BroadcasterBlock;

public class RNBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(RadarNetwork.MODID);

    public static final DeferredBlock<BroadcasterBlock> BROADCASTER =
            BLOCKS.register("broadcaster", () -> new BroadcasterBlock(BlockBehaviour.Properties.of()));

    public static void registerBus(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
