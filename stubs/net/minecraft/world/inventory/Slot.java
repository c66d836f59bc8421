// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public record Slot(Inventory container, int slot, int x, int y) {

    public ItemStack getItem() {
        return this.container.getItem(this.slot);
    }

    public boolean hasItem() {
        return !this.getItem().isEmpty();
    }

    public void set(ItemStack stack) {
        this.container.setItem(this.slot, stack);
    }

    /**
     * Empty here, while Minecraft's marks the backing container changed.
     */
    public void setChanged() {
    }

    public void onTake(Player player, ItemStack stack) {
    }
}
