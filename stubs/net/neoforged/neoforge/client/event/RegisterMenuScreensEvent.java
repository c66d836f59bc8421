// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.Event;

public class RegisterMenuScreensEvent extends Event {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public interface ScreenConstructor<M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> {
        U create(M menu, Inventory inventory, Component title);
    }

    public <M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> void register(MenuType<? extends M> menuType, ScreenConstructor<M, U> constructor) {
        SCREENS.put(menuType, constructor);
    }

    /**
     * NeoForge's event has no such method; this throws NullPointerException when the menu's type
     * was never registered.
     */
    public static <M extends AbstractContainerMenu> AbstractContainerScreen<M> createScreen(M menu, Inventory inventory, Component title) {
        return ((ScreenConstructor<M, ?>) SCREENS.get(menu.getType())).create(menu, inventory, title);
    }
}
