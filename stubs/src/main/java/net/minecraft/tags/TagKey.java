// Stand-in for Minecraft 1.21.1.
package net.minecraft.tags;
import net.minecraft.resources.*;
public record TagKey<T>(ResourceLocation location) {}
