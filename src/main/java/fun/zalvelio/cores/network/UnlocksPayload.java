/*
 * Server to client: the player's unlocked core ids, applied by CoreUnlocks.accept.
 */
package fun.zalvelio.cores.network;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record UnlocksPayload(List<String> cores) implements CustomPacketPayload {

    /**
     * Kept distinct from trcores:unlock_toast so that each payload reaches its own handler.
     */
    public static final Type<UnlocksPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("trcores", "unlocks"));

    /**
     * Writes a count, then each id as UTF-8, mapped to and from the record. A plain ByteBuf is
     * enough because no registry data is involved, and an empty list sends only a zero count.
     */
    public static final StreamCodec<ByteBuf, UnlocksPayload> STREAM_CODEC =
            ByteBufCodecs.STRING_UTF8.apply(ByteBufCodecs.list())
                    .map(UnlocksPayload::new, UnlocksPayload::cores);

    @Override
    public Type<UnlocksPayload> type() {
        return TYPE;
    }
}
