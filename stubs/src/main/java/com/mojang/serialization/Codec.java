// Stand-in for DataFixerUpper.
package com.mojang.serialization;
import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
/**
 * Encodes straight to NBT, with no DynamicOps or DataResult, unlike DataFixerUpper's Codec.
 */
public interface Codec<A> {
    Tag encode(A value);
    A decode(Tag tag);
    Codec<String> STRING = of(StringTag::valueOf, Tag::getAsString);
    static <A> Codec<A> of(Function<A, Tag> encoder, Function<Tag, A> decoder) {
        return new Codec<>() {
            public Tag encode(A value) { return encoder.apply(value); }
            public A decode(Tag tag) { return decoder.apply(tag); }
        };
    }
    default Codec<List<A>> listOf() {
        return of(values -> {
            ListTag list = new ListTag();
            for (A value : values) list.add(encode(value));
            return list;
        }, tag -> ((ListTag) tag).stream().map(this::decode).toList());
    }
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(value -> encode(from.apply(value)), tag -> to.apply(decode(tag)));
    }
}
