// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.attachment;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.registries.*;
public abstract class AttachmentHolder {
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    public <T> T getData(Supplier<AttachmentType<T>> type) {
        return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValue.get());
    }
    public CompoundTag serializeAttachments(HolderLookup.Provider provider) {
        CompoundTag tag = new CompoundTag();
        attachments.forEach((type, value) -> {
            if (type.codec != null) tag.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), ((AttachmentType<Object>) type).codec.encode(value));
        });
        return tag;
    }
    protected void deserializeAttachments(HolderLookup.Provider provider, CompoundTag tag) {
        for (String key : tag.getAllKeys()) {
            AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
            // Unknown keys are dropped silently, while NeoForge logs them.
            if (type != null && type.codec != null) attachments.put(type, type.codec.decode(tag.get(key)));
        }
    }
    protected void copyAttachmentsFrom(AttachmentHolder from, boolean keepEverything) {
        from.attachments.forEach((type, value) -> {
            AttachmentType<Object> t = (AttachmentType<Object>) type;
            if (t.codec != null && (keepEverything || t.copyOnDeath)) attachments.put(t, t.codec.decode(t.codec.encode(value)));
        });
    }
}
