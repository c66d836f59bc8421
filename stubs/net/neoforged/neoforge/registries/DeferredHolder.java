// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    R value;

    @Override
    public T get() {
        return (T) Objects.requireNonNull(this.value, "Registry entry is not bound yet");
    }
}
