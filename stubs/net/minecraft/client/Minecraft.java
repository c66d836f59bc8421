// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel level;
    public Player player;
    public Player serverPlayer;
    public final Font font = new Font();
    public AbstractContainerScreen<?> screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /**
     * Initialises at a fixed 427 by 240, not the window's scaled size.
     */
    public void setScreen(AbstractContainerScreen<?> screen) {
        this.screen = screen;
        if (screen != null)
            screen.init(this, 427, 240);
    }
}
