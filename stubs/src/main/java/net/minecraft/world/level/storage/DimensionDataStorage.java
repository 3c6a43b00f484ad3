// Stand-in for Minecraft 1.21.1's DimensionDataStorage: SavedData loaded from and saved to the stand-in save.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> save;

    public DimensionDataStorage(Map<String, CompoundTag> save) { this.save = save; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, n -> save.containsKey(n)
                ? factory.deserializer().apply(save.get(n).getCompound("data"), RegistryAccess.EMPTY)
                : factory.constructor().get());
    }

    public void save() {
        cache.forEach((name, data) -> {
            if (!data.isDirty()) return;
            CompoundTag file = new CompoundTag();
            file.put("data", data.save(new CompoundTag(), RegistryAccess.EMPTY));
            save.put(name, file);
            data.setDirty(false);
        });
    }
}
