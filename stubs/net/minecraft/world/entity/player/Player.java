// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class Player {
    private final Level level;
    private final Vec3 position;
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;

    public Player(Level level, Vec3 position) {
        this.level = level;
        this.position = position;
    }

    public Level level() {
        return this.level;
    }

    public Inventory getInventory() {
        return this.inventory;
    }

    /**
     * Measures position to block centre; Minecraft measures from the eyes to the block's box.
     */
    public boolean canInteractWithBlock(BlockPos pos, double distance) {
        return this.position.distanceTo(pos.getCenter()) <= 4.5 + distance;
    }

    public void openMenu(MenuProvider provider, BlockPos pos) {
        Minecraft minecraft = Minecraft.getInstance();
        // Container id is always 1, where Minecraft counts ids up.
        this.containerMenu = provider.createMenu(1, this.inventory, this);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        buf.writeBlockPos(pos);
        Inventory clientInventory = minecraft.player.getInventory();
        minecraft.player.containerMenu = this.containerMenu.getType().create(1, clientInventory, buf);
        minecraft.setScreen(RegisterMenuScreensEvent.createScreen(minecraft.player.containerMenu, clientInventory, provider.getDisplayName()));
    }

    public void closeContainer() {
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.player.containerMenu = null;
        minecraft.serverPlayer.containerMenu = null;
        minecraft.setScreen(null);
    }
}
