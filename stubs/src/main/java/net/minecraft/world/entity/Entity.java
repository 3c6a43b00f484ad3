// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.attachment.*;
public abstract class Entity extends AttachmentHolder {
    private final Set<String> tags = new HashSet<>();
    protected UUID uuid = UUID.randomUUID();
    protected Level level;
    public UUID getUUID() { return uuid; }
    public Level level() { return level; }
    public Set<String> getTags() { return tags; }
    public boolean addTag(String tag) { return tags.add(tag); }
    /**
     * Writes only Tags and attachments, whereas Minecraft writes the full entity state.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        ListTag list = new ListTag();
        tags.forEach(t -> list.add(StringTag.valueOf(t)));
        tag.put("Tags", list);
        tag.put("neoforge:attachments", serializeAttachments(RegistryAccess.EMPTY));
        return tag;
    }
    public void load(CompoundTag tag) {
        ListTag list = tag.getList("Tags", Tag.TAG_STRING);
        for (int i = 0; i < list.size(); i++) addTag(list.getString(i));
        deserializeAttachments(RegistryAccess.EMPTY, tag.getCompound("neoforge:attachments"));
    }
}
