// Stand-in for the weather API.
package net.brirelio.pmweatherapi.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.brirelio.pmweatherapi.storage.PMWStorage;

public abstract class S2CStoragePacket<T extends PMWStorage<?>> implements CustomPacketPayload {
    private final CompoundTag tag;

    public S2CStoragePacket(CompoundTag tag) {
        this.tag = tag;
    }

    public CompoundTag tag() {
        return this.tag;
    }

    public abstract T getStorage();

    public void handle(Player player) {
        T storage = this.getStorage();
        if (storage != null)
            storage.load(this.tag);
    }
}
