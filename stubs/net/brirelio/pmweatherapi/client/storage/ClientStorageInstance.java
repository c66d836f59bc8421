// Stand-in for the weather API.
package net.brirelio.pmweatherapi.client.storage;

import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.brirelio.pmweatherapi.storage.PMWStorage;
import net.brirelio.pmweatherapi.storage.data.StorageData;

public class ClientStorageInstance<T extends StorageData, S extends PMWStorage<T>> {
    private final Function<ClientLevel, S> constructor;
    private ClientLevel level;
    private S storage;

    public ClientStorageInstance(Function<ClientLevel, S> constructor) {
        this.constructor = constructor;
    }

    public S get() {
        ClientLevel current = Minecraft.getInstance().level;
        if (current != this.level) {
            this.level = current;
            this.storage = current == null ? null : this.constructor.apply(current);
        }
        return this.storage;
    }
}
