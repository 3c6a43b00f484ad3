// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.crafting;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
public interface Recipe<T> {
    /**
     * Only the result accessor exists here.
     */
    ItemStack getResultItem(HolderLookup.Provider registries);
}
