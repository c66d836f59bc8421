// Stand-in for the weather API.
package net.brirelio.pmweatherapi.client.data;

import net.minecraft.client.multiplayer.ClientLevel;

public interface IClientStorage<T> {
    ClientLevel getLevel();
}
