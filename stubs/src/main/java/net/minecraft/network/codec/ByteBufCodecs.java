// Stand-in for Minecraft 1.21.1; ints go as four bytes.
package net.minecraft.network.codec;
import io.netty.buffer.*;
import java.nio.charset.*;
import java.util.*;
public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);
    /**
     * No length limit here; Minecraft's STRING_UTF8 rejects strings over 32767 characters.
     */
    StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((buf, s) -> {
        VAR_INT.encode(buf, s.getBytes(StandardCharsets.UTF_8).length);
        buf.writeCharSequence(s, StandardCharsets.UTF_8);
    }, buf -> buf.readCharSequence(VAR_INT.decode(buf), StandardCharsets.UTF_8).toString());
    static <B extends ByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
        return codec -> StreamCodec.of((buf, values) -> {
            VAR_INT.encode(buf, values.size());
            values.forEach(v -> codec.encode(buf, v));
        }, buf -> {
            List<V> values = new ArrayList<>();
            for (int n = VAR_INT.decode(buf); n > 0; n--) values.add(codec.decode(buf));
            return values;
        });
    }
}
