/*
 * The mod: registers the player attachment, the SERVER config and the network payloads.
 */
package fun.zalvelio.cores;

import fun.zalvelio.cores.client.UnlockToast;
import fun.zalvelio.cores.network.UnlockToastPayload;
import fun.zalvelio.cores.network.UnlocksPayload;
import fun.zalvelio.cores.unlock.CoreUnlocks;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod("trcores")
public final class TrCores {

    /**
     * The attachment register and the payload listener go on the mod bus. The config is a SERVER
     * one, so its values come from the running server.
     */
    public TrCores(IEventBus modBus, ModContainer container) {
        CoreRegistry.ATTACHMENT_TYPES.register(modBus);
        container.registerConfig(ModConfig.Type.SERVER, CoresConfig.SPEC);
        modBus.addListener(RegisterPayloadHandlersEvent.class, TrCores::payloads);
    }

    /**
     * optional() lets clients without these channels still connect. Both payloads go from server
     * to client, and their handlers run on the client: the core ids go to CoreUnlocks.accept, the
     * toast data to UnlockToast.show.
     */
    private static void payloads(RegisterPayloadHandlersEvent event) {
        event.registrar("1").optional()
                .playToClient(UnlocksPayload.TYPE, UnlocksPayload.STREAM_CODEC,
                        (payload, context) -> CoreUnlocks.accept(payload.cores()))
                .playToClient(UnlockToastPayload.TYPE, UnlockToastPayload.STREAM_CODEC,
                        (payload, context) -> UnlockToast.show(payload));
    }
}
