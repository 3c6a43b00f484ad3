// Stand-in for Minecraft 1.21.1's ServerGamePacketListenerImpl: a modded client has the registered
// channels, and a payload sent is encoded, decoded and handed to the client handler in this process.
package net.minecraft.server.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ServerGamePacketListenerImpl {
    private final boolean modded;

    public ServerGamePacketListenerImpl(boolean modded) { this.modded = modded; }

    public boolean hasChannel(CustomPacketPayload.Type<?> type) {
        return modded && PayloadRegistrar.CLIENTBOUND.containsKey(type.id());
    }

    public void send(CustomPacketPayload payload) { PayloadRegistrar.CLIENTBOUND.get(payload.type().id()).deliver(payload); }
}
