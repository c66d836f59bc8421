/*
 * Broadcaster block entity that holds a broadcast code, a name and an ARGB color. It saves them to
 * NBT, syncs them to clients with block update packets and publishes an entry to the per-dimension
 * broadcaster storage. Every 100 ticks, tick looks for adjacent METAR storage entries and, if it
 * finds any, republishes with METAR data attached. The setters and update publish an entry without
 * METAR data. They go through setDataChanged, which then calls setChanged to send the block update
 * and mark the entity dirty.
 */
package net.brirelio.radarnetwork.block.entity;

import java.util.Collection;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.brirelio.pmweatherapi.data.PMWStorages;
import net.brirelio.pmweatherapi.metar.MetarStorageData;
import net.brirelio.pmweatherapi.util.PMWUtils;
import net.brirelio.radarnetwork.screen.custom.BroadcasterMenu;
import net.brirelio.radarnetwork.storage.BroadcasterStorageData;
import net.brirelio.radarnetwork.storage.RNStorages;

import org.jetbrains.annotations.Nullable;

public class BroadcasterBlockEntity extends BlockEntity implements MenuProvider {
    private String name = "";
    private String code = "";
    /**
     * A random 24-bit RGB value is OR'd with 0xff000000 to force full alpha. nextInt excludes its
     * bound, so the value 0xffffff (pure white) is never picked.
     */
    private int color = new Random().nextInt(0xffffff) | 0xff000000;
    private int ticks = 0;

    public BroadcasterBlockEntity(BlockPos pos, BlockState blockState) {
        super(RNBlockEntities.BROADCASTER.get(), pos, blockState);
    }

    public void tick(Level level, BlockPos pos, BlockState state) {
        // If adjacent to an AMOS, add to the server storage to broadcast to clients
        this.ticks = this.ticks + 1;

        // The counter resets whenever it reaches 100, so it stays within 1..100 and the scan runs
        // once every 100 calls.
        if (this.ticks % 100 == 0) {
            this.ticks = 0;

            // Collects entries from this dimension's METAR storage that
            // PMWUtils.storageCornerAdjacent reports as adjacent to this block.
            Collection<MetarStorageData> msds = PMWUtils.storageCornerAdjacent(PMWStorages.metars().get(level.dimension()), pos);

            if (!msds.isEmpty()) {
                BroadcasterStorageData bsd = new BroadcasterStorageData(pos, this.code, this.color);
                // Only the first entry the collection's iterator yields is attached. With several
                // neighbours, which one is used depends on the collection's order.
                bsd.setMetarData(msds.iterator().next());

                RNStorages.getBroadcasters(level.dimension())
                        .addAndSync(bsd);
            }
        }
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public int getColor() {
        return this.color;
    }

    public void setCode(String code) {
        this.code = code;
        this.setDataChanged();
    }

    public void setName(String name) {
        this.name = name;
        this.setDataChanged();
    }

    public void setColor(int color) {
        this.color = color;
        this.setDataChanged();
    }

    /**
     * A key missing from the tag keeps the current value. For example, a tag holding only
     * broadcast_color changes the color and leaves the code and name as they were.
     */
    public void update(CompoundTag tag) {
        this.code = tag.contains("broadcast_code") ? tag.getString("broadcast_code") : this.code;
        this.name = tag.contains("broadcast_name") ? tag.getString("broadcast_name") : this.name;
        this.color = tag.contains("broadcast_color") ? tag.getInt("broadcast_color") : this.color;
        this.setDataChanged();
    }

    public void setDataChanged() {
        // Add our info to server storage to be broadcasted
        if (this.level != null) {
            RNStorages.getBroadcasters(this.level)
                    .addAndSync(new BroadcasterStorageData(this.getBlockPos(), this.code, this.color));
        }

        this.setChanged();
    }

    @Override
    public void setChanged() {
        // Send update packet to client
        if (this.level != null)
            this.level.sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), 2);

        super.setChanged();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);

        tag.putString("broadcast_code", this.code);
        tag.putString("broadcast_name", this.name);
        tag.putInt("broadcast_color", this.color);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);

        // Unlike update, this reads missing keys as "" and 0. A tag without broadcast_color
        // therefore gives color 0, which is fully transparent black.
        this.code = tag.getString("broadcast_code");
        this.name = tag.getString("broadcast_name");
        this.color = tag.getInt("broadcast_color");
    }

    @Override
    public Component getDisplayName() {
        return Component.empty();
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return new BroadcasterMenu(containerId, inventory, this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The client sync tag is the full saved data without id or position metadata.
        // handleUpdateTag reads it back through loadAdditional, and getUpdatePacket wraps the same
        // data.
        return this.saveWithoutMetadata(registries);
    }

    @Override
    public void handleUpdateTag(CompoundTag tag, HolderLookup.Provider lookupProvider) {
        this.loadAdditional(tag, lookupProvider);
    }

    @Override
    public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
