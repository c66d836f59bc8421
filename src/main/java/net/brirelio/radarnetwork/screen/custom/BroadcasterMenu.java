/*
 * Container menu for a broadcaster block. The getters read code, name and color straight from the
 * block entity. Each setter checks its input and sends only the changed key to the server in a
 * C2SBroadcasterUpdatePacket, without writing anything locally, so the display changes only once
 * the server syncs the block back. The menu holds the player's 36 inventory slots and no block
 * slots.
 */
package net.brirelio.radarnetwork.screen.custom;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.StringUtil;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.PacketDistributor;
import net.brirelio.radarnetwork.block.RNBlocks;
import net.brirelio.radarnetwork.block.entity.BroadcasterBlockEntity;
import net.brirelio.radarnetwork.network.C2SBroadcasterUpdatePacket;
import net.brirelio.radarnetwork.screen.RNMenuTypes;
import net.brirelio.radarnetwork.storage.RNStorages;

public class BroadcasterMenu extends AbstractContainerMenu {
    private final BroadcasterBlockEntity blockEntity;
    private final Level level;

    /**
     * Client-side constructor. The position read from the buffer must hold a
     * BroadcasterBlockEntity, because the other constructor casts the result.
     */
    public BroadcasterMenu(int containerId, Inventory inv, FriendlyByteBuf buf) {
        this(containerId, inv, inv.player.level().getBlockEntity(buf.readBlockPos()));
    }

    public BroadcasterMenu(int containerId, Inventory inv, BlockEntity entity) {
        super(RNMenuTypes.BROADCASTER.get(), containerId);
        this.blockEntity = ((BroadcasterBlockEntity)entity);
        this.level = inv.player.level();

        // The hotbar is added first, so menu slots 0–8 are the hotbar and 9–35 the main inventory.
        // quickMoveStack relies on this order.
        addPlayerHotbar(inv);
        addPlayerInventory(inv);
    }

    public String getId() {
        return this.blockEntity.getCode();
    }
    public String getName() {
        return this.blockEntity.getName();
    }
    public int getColor() {
        return this.blockEntity.getColor();
    }

    /**
     * Searches the dimension's broadcaster storage entries for this block's chunk and needs an
     * exact position match. A broadcaster that has no entry reports false.
     */
    public boolean hasMetarData() {
        return RNStorages.getBroadcasters(this.level.dimension()).getInChunk(new ChunkPos(blockEntity.getBlockPos())).stream()
                .anyMatch(bsd -> bsd.getPos().equals(blockEntity.getBlockPos()) && bsd.hasMetarData());
    }

    /**
     * Applies the same filter and 20-character limit as the server; null means the name is too
     * long.
     */
    private static @Nullable String validateName(String name) {
        String s = StringUtil.filterText(name);
        return s.length() <= 20 ? s : null;
    }

    /**
     * Same 4-character limit as the server, and upper-cased with the root locale so the result
     * does not depend on the system language.
     */
    private static @Nullable String validateId(String id) {
        String s = StringUtil.filterText(id);
        return s.length() <= 4 ? s.toUpperCase(Locale.ROOT) : null;
    }

    /**
     * Too-long codes are dropped here without sending anything. "ab" is sent as "AB".
     */
    public void setCode(String id) {
        String s = validateId(id);
        if(s != null) {
            CompoundTag tag = new CompoundTag();
            tag.putString("broadcast_code", s);
            createAndSendPacket(tag);
        }
    }

    /**
     * The name is sent only when its filtered length fits the limit.
     */
    public void setName(String name) {
        String s = validateName(name);
        if(s != null) {
            CompoundTag tag = new CompoundTag();
            tag.putString("broadcast_name", name);
            createAndSendPacket(tag);
        }
    }

    /**
     * Color is packed ARGB. This replaces the red byte and keeps the other three from the block
     * entity's current color. For example, 0xFF112233 with r=300 clamps red to 255 and sends
     * 0xFFFF2233.
     */
    public void setColorR(int r) {
        int col = this.blockEntity.getColor();
        int alpha = (col >> 24) & 0xff;
        int red = Math.clamp(r, 0, 255);
        int green = (col >> 8) & 0xff;
        int blue = col & 0xff;
        CompoundTag tag = new CompoundTag();
        tag.putInt("broadcast_color", (alpha << 24) | (red << 16) | (green << 8) | blue);
        createAndSendPacket(tag);
    }

    /**
     * Same as setColorR but for the green byte (bits 8–15). It reads the last synced color, so
     * quick edits of different channels can be based on a stale value.
     */
    public void setColorG(int g) {
        int col = this.blockEntity.getColor();
        int alpha = (col >> 24) & 0xff;
        int red = (col >> 16) & 0xff;
        int green = Math.clamp(g, 0, 255);
        int blue = col & 0xff;
        CompoundTag tag = new CompoundTag();
        tag.putInt("broadcast_color", (alpha << 24) | (red << 16) | (green << 8) | blue);
        createAndSendPacket(tag);
    }

    /**
     * Same for the blue byte (bits 0–7).
     */
    public void setColorB(int b) {
        int col = this.blockEntity.getColor();
        int alpha = (col >> 24) & 0xff;
        int red = (col >> 16) & 0xff;
        int green = (col >> 8) & 0xff;
        int blue = Math.clamp(b, 0, 255);
        CompoundTag tag = new CompoundTag();
        tag.putInt("broadcast_color", (alpha << 24) | (red << 16) | (green << 8) | blue);
        createAndSendPacket(tag);
    }

    private void createAndSendPacket(CompoundTag tag) {
        PacketDistributor.sendToServer(new C2SBroadcasterUpdatePacket(blockEntity.getBlockPos(), tag));
    }

    /**
     * 9 hotbar + 27 main = 36 player slots. The first block slot index is therefore 36, and since
     * the menu adds no block slots, any index from 36 up is treated as invalid.
     */
    private static final int HOTBAR_SLOT_COUNT = 9;
    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    private static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;
    private static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;
    private static final int VANILLA_FIRST_SLOT_INDEX = 0;
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT;

    /**
     * Shift-click moves a stack between the hotbar and the main inventory. A hotbar index such as
     * 3 targets 9–35, and a main index such as 20 targets 0–8. It returns a copy of the original
     * stack, or EMPTY when nothing moved, which stops the caller's repeat loop.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int idx) {
        Slot sourceSlot = slots.get(idx);
        if (sourceSlot == null || !sourceSlot.hasItem())
            return ItemStack.EMPTY;
        ItemStack sourceStack = sourceSlot.getItem();
        ItemStack copyOfSourceStack = sourceStack.copy();
        if (idx < HOTBAR_SLOT_COUNT) {
            if (!moveItemStackTo(sourceStack, HOTBAR_SLOT_COUNT, HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT, false)) {
                return ItemStack.EMPTY;
            }
        } else if (idx < TE_INVENTORY_FIRST_SLOT_INDEX) {
            if (!moveItemStackTo(sourceStack, VANILLA_FIRST_SLOT_INDEX, VANILLA_FIRST_SLOT_INDEX + HOTBAR_SLOT_COUNT, false)) {
                return ItemStack.EMPTY;
            }
        } else {
            System.out.println("Invalid slotIndex:" + idx);
            return ItemStack.EMPTY;
        }
        // A fully moved stack leaves the slot set to EMPTY; otherwise the slot is marked changed
        // so the change syncs.
        if (sourceStack.getCount() == 0) {
            sourceSlot.set(ItemStack.EMPTY);
        } else {
            sourceSlot.setChanged();
        }
        sourceSlot.onTake(player, sourceStack);
        return copyOfSourceStack;
    }

    /**
     * Closes the menu once the block at the position is no longer a broadcaster or the player is
     * out of the vanilla reach distance.
     */
    @Override
    public boolean stillValid(Player pPlayer) {
        return stillValid(ContainerLevelAccess.create(level, blockEntity.getBlockPos()),
                pPlayer, RNBlocks.BROADCASTER.get());
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < PLAYER_INVENTORY_ROW_COUNT; ++i) {
            for (int l = 0; l < PLAYER_INVENTORY_COLUMN_COUNT; ++l) {
                // Maps row i, column l to inventory index 9 + i*9 + l: row 0, column 0 is index 9,
                // and row 2, column 8 is index 35. They are drawn in an 18-pixel grid starting at
                // (8, 84).
                this.addSlot(new Slot(playerInventory, l + i * PLAYER_INVENTORY_COLUMN_COUNT + HOTBAR_SLOT_COUNT, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < HOTBAR_SLOT_COUNT; ++i) {
            // Hotbar slots 0–8 sit in a single row at y=142, below the main grid.
            this.addSlot(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
