// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;
import java.util.*;
public class ListTag extends ArrayList<Tag> implements Tag {
    public byte getId() { return 9; }
    public String getString(int index) { return get(index).getId() == TAG_STRING ? get(index).getAsString() : ""; }
}
