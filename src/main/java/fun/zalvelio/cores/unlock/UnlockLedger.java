/*
 * Keeps a per-world map from player UUID to unlocked core ids as saved data in the overworld's
 * storage, separate from each player's own record. CoreUnlocks reads it through of(), merges it
 * into the player attachment, and writes grants and revocations back. Every mutation that changes
 * the map marks the data dirty so it is saved. Load and save use a "players" compound keyed by
 * UUID string holding string lists, and empty sets are neither saved nor loaded.
 */
package fun.zalvelio.cores.unlock;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * One world's record of which cores each player has unlocked, kept alongside
 * {@code CoreRegistry.UNLOCKED_CORES}.
 *
 * <p>Every grant is written here as well, so if a player's attachment record is lost the
 * unlocks can be restored from this ledger ({@code CoreUnlocks.mend}).
 */
final class UnlockLedger extends SavedData {
    private static final String NAME = "trcores_unlocks";

    /**
     * Values are LinkedHashSets, so insertion order survives a save and load.
     */
    private final Map<UUID, Set<String>> players = new HashMap<>();

    static UnlockLedger of(MinecraftServer server) {
        // Stored in the overworld's data storage, independent of the player's current level.
        return server.overworld().getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(UnlockLedger::new, UnlockLedger::load), NAME);
    }

    /** The player's recorded cores; empty when none. */
    Set<String> get(UUID player) {
        // Unknown players get the immutable Set.of(), so callers must copy before mutating.
        return players.getOrDefault(player, Set.of());
    }

    /** Records {@code cores}; returns whether the record actually grew. */
    boolean addAll(UUID player, Set<String> cores) {
        if (cores.isEmpty()) return false;
        // A player's set is created on first grant; an empty input returns earlier and creates
        // nothing.
        boolean changed = players.computeIfAbsent(player, ignored -> new LinkedHashSet<>())
                .addAll(cores);
        if (changed) setDirty();
        return changed;
    }

    /** Un-records one core for a player. True if anything was removed. */
    boolean remove(UUID player, String core) {
        Set<String> set = players.get(player);
        // A set emptied here stays in the map; save skips it.
        boolean changed = set != null && set.remove(core);
        if (changed) setDirty();
        return changed;
    }

    private static UnlockLedger load(CompoundTag tag, HolderLookup.Provider registries) {
        UnlockLedger ledger = new UnlockLedger();
        // A missing "players" entry reads as an empty compound, so a fresh tag loads to an empty
        // ledger.
        CompoundTag all = tag.getCompound("players");
        for (String key : all.getAllKeys()) {
            try {
                UUID id = UUID.fromString(key);
                ListTag list = all.getList(key, Tag.TAG_STRING);
                Set<String> set = new LinkedHashSet<>();
                // Tags of another type are filtered out by getList, so a wrongly typed entry reads
                // as an empty list and is dropped below.
                for (int i = 0; i < list.size(); i++) set.add(list.getString(i));
                if (!set.isEmpty()) ledger.players.put(id, set);
            } catch (IllegalArgumentException malformed) {
                // Keys that aren't UUIDs are skipped rather than failing the load.
            }
        }
        return ledger;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        CompoundTag all = new CompoundTag();
        for (Map.Entry<UUID, Set<String>> e : players.entrySet()) {
            if (e.getValue().isEmpty()) continue;
            ListTag list = new ListTag();
            for (String core : e.getValue()) list.add(StringTag.valueOf(core));
            all.put(e.getKey().toString(), list);
        }
        tag.put("players", all);
        return tag;
    }
}
