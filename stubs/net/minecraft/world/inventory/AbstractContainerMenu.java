// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    private final MenuType<?> menuType;
    public final List<Slot> slots = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    public MenuType<?> getType() {
        return this.menuType;
    }

    protected Slot addSlot(Slot slot) {
        this.slots.add(slot);
        return slot;
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
        return access.level().getBlockState(access.pos()).is(block) && player.canInteractWithBlock(access.pos(), 4.0);
    }

    /**
     * Ignores reverseDirection and caps stacks at 64, where Minecraft walks backwards when asked
     * and uses each slot's and item's limit.
     */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverseDirection) {
        int count = stack.getCount();
        for (int i = start; i < end && !stack.isEmpty(); i++) {
            ItemStack target = this.slots.get(i).getItem();
            if (!target.isEmpty() && target.getItem() == stack.getItem()) {
                int moved = Math.min(stack.getCount(), 64 - target.getCount());
                target.setCount(target.getCount() + moved);
                stack.setCount(stack.getCount() - moved);
            }
        }
        for (int i = start; i < end && !stack.isEmpty(); i++) {
            if (!this.slots.get(i).hasItem()) {
                this.slots.get(i).set(stack.copy());
                stack.setCount(0);
            }
        }
        return stack.getCount() < count;
    }
}
