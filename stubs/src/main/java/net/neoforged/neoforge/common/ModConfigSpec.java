// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.common;
import com.electronwill.nightconfig.core.*;
import java.util.*;
import java.util.function.*;
public class ModConfigSpec {
    private Config config;
    public boolean isLoaded() { return config != null; }
    public void acceptConfig(Config config) { this.config = config; }
    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        public ModConfigSpec build() { return spec; }
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(List<String> path,
                Supplier<List<? extends T>> defaultSupplier, Supplier<T> newElementSupplier, Predicate<Object> elementValidator) {
            // Rereads the config on each get and falls back to the default for an invalid list,
            // whereas NeoForge corrects the value at load and caches it.
            return spec.new ConfigValue<>(() -> spec.config.get(path) instanceof List<?> list
                    && list.stream().allMatch(elementValidator) ? (List<? extends T>) list : defaultSupplier.get());
        }
    }
    public class ConfigValue<T> implements Supplier<T> {
        private final Supplier<T> read;
        ConfigValue(Supplier<T> read) { this.read = read; }
        public T get() { return read.get(); }
    }
}
