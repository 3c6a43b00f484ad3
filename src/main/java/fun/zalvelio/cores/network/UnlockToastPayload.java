/*
 * Server to client: recipes newly unlocked by a core, their count and up to 8 result icons, shown
 * as a toast.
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

    public static final Type<UnlockToastPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("trcores", "unlock_toast"));

    public static final StreamCodec<RegistryFriendlyByteBuf, UnlockToastPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8, UnlockToastPayload::core,
            ByteBufCodecs.VAR_INT, UnlockToastPayload::count,
            ItemStack.STREAM_CODEC.apply(ByteBufCodecs.list()), UnlockToastPayload::icons,
            UnlockToastPayload::new);

    @Override
    public Type<UnlockToastPayload> type() {
        return TYPE;
    }
}
