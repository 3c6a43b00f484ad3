/*
 * Server to client: a core's newly unlocked recipe count and result icons, shown as a toast.
 */
package fun.zalvelio.cores.network;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public record UnlockToastPayload(String core, int count, List<ItemStack> icons) implements CustomPacketPayload {

    /**
     * The registrar in TrCores keys the client handler by this type.
     */
    public static final Type<UnlockToastPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("trcores", "unlock_toast"));

    /**
     * Writes a count, then each stack. ItemStack.STREAM_CODEC rejects empty stacks, so every icon
     * must be non-empty.
     */
    private static final StreamCodec<RegistryFriendlyByteBuf, List<ItemStack>> ICONS =
            ItemStack.STREAM_CODEC.apply(ByteBufCodecs.list());

    /**
     * The decoder reads core, count and icons in the order the encoder writes them; Java evaluates
     * constructor arguments left to right. Swapping the order on either side breaks the format.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, UnlockToastPayload> STREAM_CODEC = StreamCodec.of(
            (buf, payload) -> {
                ByteBufCodecs.STRING_UTF8.encode(buf, payload.core());
                ByteBufCodecs.VAR_INT.encode(buf, payload.count());
                ICONS.encode(buf, payload.icons());
            },
            buf -> new UnlockToastPayload(ByteBufCodecs.STRING_UTF8.decode(buf), ByteBufCodecs.VAR_INT.decode(buf), ICONS.decode(buf)));

    @Override
    public Type<UnlockToastPayload> type() {
        return TYPE;
    }
}
