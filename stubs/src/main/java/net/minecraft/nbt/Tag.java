// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;
public interface Tag {
    int TAG_STRING = 8;
    byte getId();
    default String getAsString() { return toString(); }
}
