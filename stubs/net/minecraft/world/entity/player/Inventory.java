// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final Player player;
    /**
     * Main slots only; Minecraft adds armour and offhand.
     */
    private final ItemStack[] items = new ItemStack[36];

    public Inventory(Player player) {
        this.player = player;
        Arrays.fill(this.items, ItemStack.EMPTY);
    }

    public ItemStack getItem(int slot) {
        return this.items[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        this.items[slot] = stack;
    }
}
