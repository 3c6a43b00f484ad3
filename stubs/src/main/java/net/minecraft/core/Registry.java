// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new HashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();
    private Map<TagKey<T>, List<T>> tags = Map.of();
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }
    /**
     * An unknown id gives null here, whereas Minecraft's item registry gives air.
     */
    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return ids.get(value); }
    public void bindTags(Map<TagKey<T>, List<T>> tags) { this.tags = tags; }
    public boolean is(TagKey<T> tag, T value) { return tags.getOrDefault(tag, List.of()).contains(value); }
}
