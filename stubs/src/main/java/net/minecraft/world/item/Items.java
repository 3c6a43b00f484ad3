// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public final class Items {
    /**
     * Only air is declared here.
     */
    public static final Item AIR = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse("air"), new Item());
}
