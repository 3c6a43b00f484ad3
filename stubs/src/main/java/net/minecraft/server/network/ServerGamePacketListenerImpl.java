// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.network;
import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.neoforge.network.registration.*;
public class ServerGamePacketListenerImpl {
    private final boolean modded;
    public ServerGamePacketListenerImpl(boolean modded) { this.modded = modded; }
    public boolean hasChannel(CustomPacketPayload.Type<?> type) {
        return modded && PayloadRegistrar.CLIENTBOUND.containsKey(type.id());
    }
    /**
     * Runs the client handler at once in the same process instead of sending a packet.
     */
    public void send(CustomPacketPayload payload) { PayloadRegistrar.CLIENTBOUND.get(payload.type().id()).accept(payload); }
}
