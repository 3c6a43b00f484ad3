/*
 * The player attachment that holds each player's unlocked cores.
 */
package fun.zalvelio.cores;

import fun.zalvelio.cores.unlock.CoreUnlocks;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class CoreRegistry {

    /**
     * Holds only static registrations and is never instantiated.
     */
    private CoreRegistry() {}

    /**
     * Attachment types under the "trcores" namespace. TrCores adds this register to the mod bus,
     * and UNLOCKED_CORES cannot be resolved until that has run.
     */
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "trcores");

    /**
     * Each player's CoreUnlocks.Unlocked, made by its no-argument constructor on first access,
     * saved with the player through Unlocked.CODEC, and copied to the new player object on respawn
     * after death.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<CoreUnlocks.Unlocked>> UNLOCKED_CORES =
            ATTACHMENT_TYPES.register("unlocked_cores", () -> AttachmentType.builder(CoreUnlocks.Unlocked::new)
                    .serialize(CoreUnlocks.Unlocked.CODEC).copyOnDeath().build());
}
