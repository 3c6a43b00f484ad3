// Stand-in for NeoForge 21.1's ModConfigSpec on night-config: a value is read from the loaded config,
// or its default when missing or invalid, and read anew once another config is accepted.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ModConfigSpec {
    private Config config;

    public boolean isLoaded() { return config != null; }

    public void acceptConfig(Config config) { this.config = config; }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(List<String> path,
                Supplier<List<? extends T>> defaultSupplier, Supplier<T> newElementSupplier, Predicate<Object> elementValidator) {
            ConfigValue<List<? extends T>> value = new ConfigValue<>(path, defaultSupplier,
                    raw -> raw instanceof List<?> list && list.stream().allMatch(elementValidator));
            values.add(value);
            return value;
        }

        public ModConfigSpec build() {
            ModConfigSpec spec = new ModConfigSpec();
            values.forEach(v -> v.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final Supplier<T> defaultSupplier;
        private final Predicate<Object> valid;
        private ModConfigSpec spec;
        private Config readFrom;
        private T cached;

        ConfigValue(List<String> path, Supplier<T> defaultSupplier, Predicate<Object> valid) {
            this.path = path;
            this.defaultSupplier = defaultSupplier;
            this.valid = valid;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            if (!spec.isLoaded()) throw new IllegalStateException("Cannot get config value before config is loaded");
            if (readFrom != spec.config) {
                readFrom = spec.config;
                Object raw = readFrom.get(path);
                cached = valid.test(raw) ? (T) raw : defaultSupplier.get();
            }
            return cached;
        }
    }
}
