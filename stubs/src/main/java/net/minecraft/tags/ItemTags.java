// Stand-in for Minecraft 1.21.1.
package net.minecraft.tags;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public final class ItemTags {
    public static TagKey<Item> create(ResourceLocation name) { return new TagKey<>(name); }
}
