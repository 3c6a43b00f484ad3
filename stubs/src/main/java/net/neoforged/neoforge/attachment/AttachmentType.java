// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.attachment;
import com.mojang.serialization.*;
import java.util.function.*;
public class AttachmentType<T> {
    Supplier<T> defaultValue;
    Codec<T> codec;
    boolean copyOnDeath;
    public static <T> Builder<T> builder(Supplier<T> defaultValueSupplier) {
        Builder<T> builder = new Builder<>();
        builder.defaultValue = defaultValueSupplier;
        return builder;
    }
    public static class Builder<T> extends AttachmentType<T> {
        public Builder<T> serialize(Codec<T> codec) { this.codec = codec; return this; }
        public Builder<T> copyOnDeath() { copyOnDeath = true; return this; }
        /**
         * Returns the builder itself, whereas NeoForge builds a separate type object.
         */
        public AttachmentType<T> build() { return this; }
    }
}
