// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
public final class BuiltInRegistries {
    /**
     * Starts empty, unlike Minecraft's.
     */
    public static final Registry<Item> ITEM = new Registry<>();
}
