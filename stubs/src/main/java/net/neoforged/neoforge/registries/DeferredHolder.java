// Stand-in for NeoForge 21.1's DeferredHolder: the entry once its registry has been filled.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    T value;

    public T get() { return Objects.requireNonNull(value, "Registry entry not present yet"); }
}
