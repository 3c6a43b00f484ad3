/*
 * Drives CoreUnlocks against a server built by HostExample, whose classes print game events such
 * as toasts, chat and recipe-book changes to standard output. start plays one scripted session
 * through HostExample.main with that output captured, and startPlaysTheJobs checks the lines.
 * Every other test builds its own server over a fresh save map, joins players, and checks locking,
 * unlocking, the award filter, config reloads, saving and respawn. Checks on printed output depend
 * on join clearing SEEN first.
 */
package fun.zalvelio.cores.unlock;

import static org.junit.jupiter.api.Assertions.*;

import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.authlib.GameProfile;
import fun.zalvelio.cores.CoresConfig;
import java.io.*;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import org.junit.jupiter.api.*;
import standin.HostExample;

/** The start plays the jobs; then the rules they rest on. */
class CoreUnlocksTest {
    /**
     * main is given both paths; start is given only the world.
     */
    static final String CONFIG = "stubs/trcores-server.toml", WORLD = "stubs/world.toml";
    /**
     * Takes System.out for the whole class, so every printed event lands here.
     */
    static final ByteArrayOutputStream SEEN = new ByteArrayOutputStream();
    /**
     * The scripted run's output, copied out before later tests reset SEEN.
     */
    static String started;
    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty save and
     * its own server over it.
     */
    final Map<String, CompoundTag> save = new HashMap<>();
    final MinecraftServer server = HostExample.start(new TomlParser().parse(Path.of(WORLD), null), save);
    final ItemStack pick = stack("trcores:heart_pick");

    @BeforeAll
    static void start() throws Exception {
        // Redirected before main runs, so everything the scripted session prints is captured.
        System.setOut(new PrintStream(SEEN));
        HostExample.main(new String[] {CONFIG, WORLD});
        started = SEEN.toString();
    }

    static ItemStack stack(String id) { return new ItemStack(HostExample.item(id)); }

    /**
     * Clears SEEN first, so only output from this join onward is checked. The UUID is derived from
     * the name, so joining again with the same name finds that player's saved data.
     */
    ServerPlayer join(String name, boolean modded) {
        SEEN.reset();
        return server.placeNewPlayer(new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name), modded);
    }

    @Test
    void startPlaysTheJobs() {
        String refused = "> Alex uses 1 trcores:heart_pick: refused", used = "> Alex uses 1 trcores:heart_pick";
        // Each ">>>>" is a JUnit fast-forward marker that skips lines until the next entry
        // matches, so only these events and their order are checked.
        assertLinesMatch(List.of(">>>>", "[action bar] Locked: unlock the Heart Core first", refused, "[toast] Recipes unlocked",
                "[toast] Heart Core (2)", ">>>>", "[toast icon] 1 minecraft:oak_planks", ">>>>", used,
                "[recipe book] forgot trcores:heart_pick", ">>>>", refused, ">>>>", used, ">>>>", used), started.lines().toList());
        CoreUnlocks.unlock(join("client", true), "core_heart");
        // A bare Player rather than a ServerPlayer, checked after unlocking for a client that has
        // the channel; the pick must not be locked for it.
        assertFalse(CoreUnlocks.locked(new Player() {
            public boolean isCreative() { return false; }
            public boolean isSpectator() { return false; }
        }, pick));
    }

    @Test
    void configRulesAndCreative() {
        ServerPlayer p = join("config", true);
        ItemStack stick = stack("minecraft:stick");
        // Swaps in a config that gates only the stick, to show that the matcher follows a reload.
        CoresConfig.SPEC.acceptConfig(new TomlParser().parse("unlocks.core_heart = [\"minecraft:stick\"]"));
        // Held in a variable and asserted only after the next line restores the file config, so a
        // failure cannot leave the shared static SPEC on the test values.
        boolean rebuilt = CoreUnlocks.locked(p, stick) && !CoreUnlocks.locked(p, pick);
        CoresConfig.SPEC.acceptConfig(new TomlParser().parse(Path.of(CONFIG), null));
        assertTrue(rebuilt && CoreUnlocks.locked(p, stack("minecraft:oak_planks")));
        assertFalse(CoreUnlocks.locked(p, stack("minecraft:birch_planks")) || CoreUnlocks.locked(p, stick));
        // In creative the pick is expected to be unlocked, although this player never unlocked the
        // core.
        p.setGameMode(GameType.CREATIVE);
        assertFalse(CoreUnlocks.locked(p, pick));
    }

    @Test
    void unlockRulesChatFallbackAndAwardFilter() {
        ServerPlayer p = join("vanilla", false);
        // Awards every recipe, but only birch planks and stick get past the filter, as the
        // recipe-book lines show.
        p.awardRecipes(server.getRecipeManager().getRecipes());
        assertEquals("[recipe book] learned minecraft:birch_planks\n[recipe book] learned minecraft:stick\n", SEEN.toString());
        // An unknown core leaves no ledger entry.
        CoreUnlocks.unlock(p, "core_nowhere");
        assertTrue(UnlockLedger.of(server).get(p.getUUID()).isEmpty());
        CoreUnlocks.unlock(p, "core_heart");
        // Without the channel, the unlock is announced in chat instead of by a toast.
        assertTrue(SEEN.toString().contains("[chat] Recipes unlocked: Heart Core (2)\n"), SEEN.toString());
        SEEN.reset();
        // A repeated unlock prints nothing.
        CoreUnlocks.unlock(p, "core_heart");
        assertEquals("", SEEN.toString());
    }

    @Test
    void attachmentSavedCopiedOnDeathAndOtherTrial() {
        ServerPlayer p = join("attached", true), other = join("other", true);
        CoreUnlocks.unlock(p, "core_heart");
        server.remove(p);
        // Drops the trcores_unlocks save entry, so the next server has only the player's own saved
        // data.
        save.remove("trcores_unlocks");
        // A second server over the same save: the pick stays unlocked through the saved attachment
        // alone.
        assertFalse(CoreUnlocks.locked(new MinecraftServer(save).placeNewPlayer(p.getGameProfile(), true), pick));
        UnlockLedger.of(server).remove(p.getUUID(), "core_heart");
        // With the ledger entry removed, a respawn after death still keeps the pick unlocked
        // through the attachment copied on death.
        assertFalse(CoreUnlocks.locked(server.respawn(p, true), pick));
        // A tag for a different trial, saved with the player, does not unlock the heart core on
        // rejoin.
        other.addTag("heart_trial_other");
        server.remove(other);
        assertTrue(CoreUnlocks.locked(join("other", true), pick));
    }
}
