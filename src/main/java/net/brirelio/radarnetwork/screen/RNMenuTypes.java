/*
 * Creates a deferred menu type register under the mod's id; registerBus attaches it to the mod
 * bus. IMenuTypeExtension.create wraps a factory that also gets a buffer, so on the client
 * BroadcasterMenu's constructor can read the extra data that openMenu wrote, which here is the
 * block position.
 */
package net.brirelio.radarnetwork.screen;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.brirelio.radarnetwork.RadarNetwork;
import net.brirelio.radarnetwork.screen.custom.BroadcasterMenu;

public class RNMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, RadarNetwork.MODID);

    public static final DeferredHolder<MenuType<?>, MenuType<BroadcasterMenu>> BROADCASTER =
            MENUS.register("broadcaster", () -> IMenuTypeExtension.create(BroadcasterMenu::new));

    public static void registerBus(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
