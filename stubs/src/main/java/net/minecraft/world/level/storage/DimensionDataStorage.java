// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.storage;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;
public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> save;
    public DimensionDataStorage(Map<String, CompoundTag> save) { this.save = save; }
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        // Loads from the given map with empty registries, not from world files.
        return (T) cache.computeIfAbsent(name, n -> save.containsKey(n)
                ? factory.deserializer().apply(save.get(n), RegistryAccess.EMPTY) : factory.constructor().get());
    }
    public void save() {
        cache.forEach((name, data) -> { if (data.isDirty()) save.put(name, data.save(new CompoundTag(), RegistryAccess.EMPTY)); });
    }
}
