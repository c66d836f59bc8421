// Stand-in for Minecraft.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return this.item;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Checks only the count, while Minecraft also treats a stack of air as empty.
     */
    public boolean isEmpty() {
        return this.count <= 0;
    }

    public ItemStack copy() {
        return new ItemStack(this.item, this.count);
    }
}
