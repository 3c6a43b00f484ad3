// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
public class Item {
    /**
     * Gives the namespaced id; Minecraft's gives the path.
     */
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
}
