// Stand-in for Minecraft 1.21.1.
package net.minecraft.network;
import io.netty.buffer.*;
/**
 * Holds no registry access, unlike Minecraft's buffer.
 */
public class RegistryFriendlyByteBuf extends UnpooledHeapByteBuf {
    public RegistryFriendlyByteBuf() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }
}
