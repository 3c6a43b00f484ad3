// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
public final class ItemStack {
    /**
     * Writes the count and then the item id as text, whereas Minecraft's codec writes a registry
     * id and components.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of((buf, stack) -> {
        ByteBufCodecs.VAR_INT.encode(buf, stack.count);
        ByteBufCodecs.STRING_UTF8.encode(buf, stack.item.toString());
    }, buf -> new ItemStack(ByteBufCodecs.VAR_INT.decode(buf), ByteBufCodecs.STRING_UTF8.decode(buf)));
    private final Item item;
    /**
     * Final, so a stack never changes size, unlike Minecraft's mutable stacks.
     */
    private final int count;
    private ItemStack(int count, String id) { this(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)), count); }
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public ItemStack copyWithCount(int count) { return new ItemStack(item, count); }
    public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.is(tag, getItem()); }
    @Override public String toString() { return count + " " + item; }
}
