/*
 * Deferred register for block entity types in the mod's namespace. It holds the broadcaster type,
 * which creates BroadcasterBlockEntity instances and is bound to the broadcaster block.
 * registerBus must receive the mod event bus, as RadarNetwork's constructor does, for the type to
 * be registered.
 */
package net.brirelio.radarnetwork.block.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.brirelio.radarnetwork.RadarNetwork;
import net.brirelio.radarnetwork.block.RNBlocks;

public class RNBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, RadarNetwork.MODID);

    /**
     * The supplier runs during registration, so RNBlocks.BROADCASTER.get() is resolved only at
     * that point. build(null) passes no data fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BroadcasterBlockEntity>> BROADCASTER =
            BLOCK_ENTITIES.register("broadcaster", () -> BlockEntityType.Builder.of(BroadcasterBlockEntity::new,
                    RNBlocks.BROADCASTER.get()).build(null));

    public static void registerBus(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
