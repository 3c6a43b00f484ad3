/*
 * Gates item use and recipe knowledge per player on configured cores. Config lists are parsed into
 * one matcher per core, and coresOf maps an item to the cores that gate it through a per-item
 * cache. lockedBy combines that with the player's unlocked set, which on the server is the
 * attachment merged with the world ledger and on the client is the last synced payload. Granting
 * or revoking a core writes both the attachment and the ledger, syncs the set to the client, then
 * awards or reconciles recipes. Event handlers refuse clicks, attacks, placing, item use and
 * totems while an item is locked, and login, clone and respawn re-merge the ledger first.
 */
package fun.zalvelio.cores.unlock;

import com.mojang.logging.LogUtils;
import com.mojang.serialization.Codec;

import fun.zalvelio.cores.CoreRegistry;
import fun.zalvelio.cores.CoresConfig;
import fun.zalvelio.cores.heart.HeartManager;
import fun.zalvelio.cores.network.UnlockToastPayload;
import fun.zalvelio.cores.network.UnlocksPayload;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.event.TagsUpdatedEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.living.LivingUseTotemEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Per-player unlock gate for cores configured in {@link CoresConfig#UNLOCKS}.
 *
 * <p>The config maps core id → item list; a matcher per core is parsed from that spec value.
 * A player's unlocked cores live in the {@link Unlocked} attachment, backed by the world's
 * {@link UnlockLedger}. Every enforcement point is gated on {@link #locked}, which is
 * {@code false} for players in creative or spectator.
 */
@EventBusSubscriber(modid = "trcores")
public final class CoreUnlocks {

    private CoreUnlocks() {}

    /** The unlocked core ids for one player; empty by default. */
    public static final class Unlocked {
        /**
         * Stored as a plain string list; decoding into a LinkedHashSet keeps the saved order and
         * drops duplicate ids, and encoding copies the set into a new list.
         */
        public static final Codec<Unlocked> CODEC = Codec.STRING.listOf()
                .xmap(l -> new Unlocked(new LinkedHashSet<>(l)), u -> new ArrayList<>(u.cores));

        // Mutable on purpose: unlocks are added to and removed from this set in place.
        final Set<String> cores;
        public Unlocked() { this(new LinkedHashSet<>()); }
        private Unlocked(Set<String> cores) { this.cores = cores; }
    }

    // ---- config-derived matchers, memoised per parsed list instance (which is replaced
    //      wholesale on reload) ------------------------------------------------------------

    private static final String[] NONE = new String[0];
    /**
     * Item to gating core ids, filled lazily by coresOf under the class lock, which refresh
     * also holds when it clears it; cleared whenever a matcher is rebuilt or tags reload.
     */
    private static final Map<Item, String[]> CACHE = new ConcurrentHashMap<>();
    /**
     * The exact config list instance each matcher was built from, so refresh can detect
     * replacement by identity; touched only inside synchronized refresh.
     */
    private static final Map<String, List<? extends String>> PARSED_FROM = new HashMap<>();
    /**
     * Core id to parsed matcher; every read and write happens while holding the CoreUnlocks class
     * lock.
     */
    private static final Map<String, CoresConfig.Matcher> MATCHERS = new HashMap<>();

    /**
     * Client-side cache of this client's unlocked set, set by {@link #accept}. {@link #locked}
     * reads it via {@link #unlocked}'s non-server branch.
     */
    private static volatile Set<String> clientUnlocked = Set.of();

    /**
     * Run whenever the client's unlock knowledge may have changed (payload received, config
     * re-parsed or mode changed), so item caches holding lock decisions can be cleared.
     */
    public static volatile Runnable clientChanged;
    /** Notifies {@link #clientChanged} of a mode change. */
    public static void clientModeChanged() { changed(); }
    /**
     * The volatile hook is read once into a local, so a reassignment to null between the check and
     * the call cannot throw.
     */
    private static void changed() {
        Runnable r = clientChanged;
        if (r != null) r.run();
    }

    /** Re-parse any changed core spec; flushes the item→core cache. Cheap when nothing moved. */
    private static synchronized void refresh() {
        boolean changed = false;
        for (Map.Entry<String, ModConfigSpec.ConfigValue<List<? extends String>>> e :
                CoresConfig.UNLOCKS.entrySet()) {
            List<? extends String> list = e.getValue().get();
            // Compared with != rather than equals, so any new list instance rebuilds the matcher
            // even with equal contents; a core id seen for the first time has no entry and is
            // built too.
            if (PARSED_FROM.get(e.getKey()) != list) {
                PARSED_FROM.put(e.getKey(), list);
                MATCHERS.put(e.getKey(), new CoresConfig.Matcher(list));
                changed = true;
            }
        }
        if (changed) {
            // Cleared only after every changed matcher is rebuilt, because cached arrays were
            // computed from the old matcher set.
            CACHE.clear();
            // Lock decisions cached from the old config are stale now.
            changed();
        }
    }

    /** Cores that gate {@code stack}. Empty if it isn't locked by any core. */
    public static String[] coresOf(ItemStack stack) {
        // An empty stack or an unloaded config gates nothing, so callers treat both as unlocked.
        if (stack.isEmpty() || !CoresConfig.SPEC.isLoaded()) return NONE;
        refresh();
        // Keyed by Item, not stack: a fresh count-1 stack of the item is probed, so every stack of
        // one item shares one cached answer. If cores a and b both match, the array holds both ids
        // in MATCHERS' iteration order.
        synchronized (CoreUnlocks.class) {
            return CACHE.computeIfAbsent(stack.getItem(), item -> {
                ItemStack probe = new ItemStack(item);
                List<String> out = new ArrayList<>();
                for (Map.Entry<String, CoresConfig.Matcher> e : MATCHERS.entrySet()) {
                    if (e.getValue().matches(probe)) out.add(e.getKey());
                }
                // The shared NONE array marks an ungated item without allocating; returned arrays
                // are cached and shared, so callers must not write into them.
                return out.isEmpty() ? NONE : out.toArray(String[]::new);
            });
        }
    }

    /** True if any loaded matcher excepts {@code stack}. */
    private static boolean excepted(ItemStack stack) {
        synchronized (CoreUnlocks.class) {
            // Tests the real stack rather than a probe, and the answer is not cached.
            for (CoresConfig.Matcher m : MATCHERS.values()) if (m.excepted(stack)) return true;
        }
        return false;
    }

    // ---- queries -----------------------------------------------------------------------

    /** The player's unlocked core ids (may be empty; never {@code null}). */
    public static Set<String> unlocked(Player player) {
        if (player instanceof ServerPlayer sp) {
            Set<String> cores = sp.getData(CoreRegistry.UNLOCKED_CORES).cores;
            // Union what this world's ledger recorded, so a lost player record doesn't
            // lose unlocks.
            if (sp.server != null && !(sp instanceof FakePlayer)) {
                // addAll writes into the attachment's own set, so even a read repairs the
                // attachment in place; the ledger itself is not written here.
                cores.addAll(UnlockLedger.of(sp.server).get(sp.getUUID()));
            }
            return cores;
        }
        // Client: the set last synced from the server.
        return clientUnlocked;
    }

    /**
     * Re-asserts the union of the player's current set and this world's ledger; returns
     * true when it restored something from the ledger, which is logged as a warning.
     */
    private static boolean mend(ServerPlayer player) {
        if (player.server == null || player instanceof FakePlayer) return false;
        UnlockLedger ledger = UnlockLedger.of(player.server);
        Set<String> cores = player.getData(CoreRegistry.UNLOCKED_CORES).cores;
        // True only if the ledger held an id the attachment lacked.
        boolean restored = cores.addAll(ledger.get(player.getUUID()));
        // Writes the other way too, so ids present only in the attachment, such as the Heart core
        // added on login, reach the ledger; afterwards the ledger holds everything in the
        // attachment.
        ledger.addAll(player.getUUID(), cores);
        if (restored) {
            LogUtils.getLogger().warn(
                    "trcores: {} had lost unlocked cores, restored from the world's ledger: {}",
                    player.getGameProfile().getName(), cores);
        }
        return restored;
    }

    /**
     * The first gating core {@code stack} is locked by for {@code player}, or {@code null}
     * when it may be used. Returns {@code null} for creative/spectator players, unlocked
     * stacks, and any stack with no matching core.
     */
    public static String lockedBy(Player player, ItemStack stack) {
        // Creative and spectator bypass every gate; a null player is treated the same way.
        if (player == null || player.isCreative() || player.isSpectator()) return null;
        String[] cores = coresOf(stack);
        if (cores.length == 0) return null;
        Set<String> unlocked = unlocked(player);
        // With gating cores {a, b} and unlocked {b}, the loop returns null at b; with nothing
        // unlocked it falls through and reports a.
        for (String c : cores) if (unlocked.contains(c)) return null;
        // Locked only when NO gating core is unlocked: having any authorises the item.
        return cores[0];
    }

    /** "The player may not use this stack." See {@link #lockedBy} for semantics. */
    public static boolean locked(Player player, ItemStack stack) {
        return lockedBy(player, stack) != null;
    }

    // ---- enforcement -------------------------------------------------------------------

    /**
     * The subset of {@code recipes} whose results are not locked for {@code player}.
     * <p>
     * Returns {@code recipes} itself (same instance, no allocation) when nothing is filtered.
     */
    public static Collection<RecipeHolder<?>> filterRecipes(
            ServerPlayer player, Collection<RecipeHolder<?>> recipes) {
        if (player.isCreative() || recipes.isEmpty() || !CoresConfig.SPEC.isLoaded()) {
            // The caller's own collection is handed back unchanged.
            return recipes; // creative sees the full recipe list
        }
        List<RecipeHolder<?>> out = null; // allocated only once something is filtered
        int i = 0;
        for (RecipeHolder<?> r : recipes) {
            boolean lockedOut = locked(player, r.value().getResultItem(player.registryAccess()));
            // Copy on first hit: at the first locked recipe at position i, the i earlier recipes,
            // all unlocked, are copied in, and from then on only unlocked ones are appended. For
            // [A, B locked, C], i=1 copies A, skips B and adds C to give [A, C].
            if (lockedOut && out == null) {
                out = new ArrayList<>(recipes.size());
                int j = 0;
                for (RecipeHolder<?> earlier : recipes) {
                    // Relies on the collection iterating in the same order on this second pass.
                    if (j++ >= i) break;
                    out.add(earlier);
                }
            }
            if (!lockedOut && out != null) out.add(r);
            i++;
        }
        return out == null ? recipes : out;
    }

    /**
     * Grant {@code core} to {@code player}, and award the recipes whose results the core
     * gates. Only recipes the player didn't know yet are announced; an already-unlocked
     * core just re-syncs.
     */
    public static void unlock(ServerPlayer player, String core) {
        // Ids missing from the config leave both the ledger and the attachment untouched.
        if (!CoresConfig.UNLOCKS.containsKey(core)) return; // unknown core id — ignore
        // Mending first means the add below tests against the merged set, so a core the ledger
        // already held counts as already unlocked.
        mend(player);
        // Record in the ledger first.
        if (player.server != null) {
            UnlockLedger.of(player.server).addAll(player.getUUID(), Set.of(core));
        }
        // Set.add returns false when the id is present: the player is re-synced but gets no
        // recipes and no announcement.
        if (!player.getData(CoreRegistry.UNLOCKED_CORES).cores.add(core)) {
            sync(player); // already unlocked: re-assert the set, grant nothing new
            return;
        }
        // Sync the unlocked set before awarding the recipes.
        sync(player);
        // Without a loaded config the core stays granted and synced, but no recipes are awarded.
        if (!CoresConfig.SPEC.isLoaded()) return;
        refresh();
        CoresConfig.Matcher m;
        synchronized (CoreUnlocks.class) {
            m = MATCHERS.get(core);
        }
        // A core with no matcher, or an empty one, grants the core only.
        if (m == null || m.isEmpty()) return;

        List<RecipeHolder<?>> fresh = new ArrayList<>();
        for (RecipeHolder<?> r : recipes(player.server, m)) {
            // Only recipes missing from the book are announced and awarded, so a repeat grant
            // stays quiet.
            if (!player.getRecipeBook().contains(r)) fresh.add(r);
        }
        if (fresh.isEmpty()) return; // nothing new: stay silent
        toast(player, core, fresh);
        player.awardRecipes(fresh);
    }

    /**
     * Announces newly awarded recipes: a toast payload with up to 8 distinct result icons
     * when the client has the channel, otherwise a chat line.
     */
    private static void toast(ServerPlayer player, String core, List<RecipeHolder<?>> fresh) {
        if (player.connection != null && player.connection.hasChannel(UnlockToastPayload.TYPE)) {
            List<ItemStack> icons = new ArrayList<>();
            Set<Item> seen = new HashSet<>();
            for (RecipeHolder<?> r : fresh) {
                ItemStack result = r.value().getResultItem(player.registryAccess());
                // Icons are deduplicated by Item, so three recipes making the same item give one
                // icon; empty results give none.
                if (!result.isEmpty() && seen.add(result.getItem())) {
                    icons.add(result.copyWithCount(1));
                }
                // The icon list stops at 8, but the payload still carries the full fresh.size()
                // count.
                if (icons.size() >= 8) break;
            }
            PacketDistributor.sendToPlayer(player,
                    new UnlockToastPayload(core, fresh.size(), icons));
            return;
        }
        // Fallback for clients without the toast channel.
        player.displayClientMessage(
                Component.translatable(fresh.size() == 1
                                ? "trcores.unlock.toast.one"
                                : "trcores.unlock.toast.many")
                        .append(": ").append(Component.translatable("trcores.unlock.toast.description",
                                Component.translatable("block.trcores." + core), fresh.size())),
                false);
    }

    /**
     * Revoke {@code core} from {@code player}, both in the attachment and in the ledger,
     * then reconcile the recipe book.
     * <p>
     * Returns whether the core was recorded at all.
     */
    public static boolean revoke(ServerPlayer player, String core) {
        // The ledger is cleared first and whatever the attachment holds, so both records lose the
        // core even when only one had it.
        boolean ledger = player.server != null
                && UnlockLedger.of(player.server).remove(player.getUUID(), core);
        // The attachment removal is the left operand and always runs; false is returned only when
        // neither record held the core.
        if (!player.getData(CoreRegistry.UNLOCKED_CORES).cores.remove(core)
                && !ledger) {
            return false;
        }
        sync(player);
        // reconcile then forgets known recipes whose results are now locked.
        reconcile(player);
        return true;
    }

    /** Every recipe whose result matches {@code m}. */
    private static List<RecipeHolder<?>> recipes(MinecraftServer server, CoresConfig.Matcher m) {
        List<RecipeHolder<?>> out = new ArrayList<>();
        // Scans every recipe on the server and matches against the result stack itself; empty
        // results are skipped.
        for (RecipeHolder<?> r : server.getRecipeManager().getRecipes()) {
            ItemStack result = r.value().getResultItem(server.registryAccess());
            if (!result.isEmpty() && m.matches(result)) out.add(r);
        }
        return out;
    }

    /**
     * Re-decides every recipe whose result a core gates or excepts: locked but known →
     * forgotten; not locked and not yet known → awarded silently.
     */
    private static void reconcile(ServerPlayer player) {
        if (!CoresConfig.SPEC.isLoaded()) return;
        refresh();
        List<RecipeHolder<?>> forget = new ArrayList<>();
        List<RecipeHolder<?>> learn = new ArrayList<>();
        for (RecipeHolder<?> r : player.server.getRecipeManager().getRecipes()) {
            ItemStack result = r.value().getResultItem(player.registryAccess());
            if (result.isEmpty()) continue;
            // Only recipes whose result some core gates or excepts.
            if (coresOf(result).length == 0 && !excepted(result)) continue;
            boolean known = player.getRecipeBook().contains(r);
            // lockedBy exempts creative and spectator, so for them gated recipes are only learned,
            // never forgotten.
            if (lockedBy(player, result) != null) {
                if (known) forget.add(r);
            } else if (!known) {
                learn.add(r);
            }
        }
        // Each recipe lands in at most one list, so forgetting and awarding never conflict.
        if (!forget.isEmpty()) player.resetRecipes(forget);
        if (!learn.isEmpty()) player.awardRecipes(learn);
    }

    // ---- server → client sync ----------------------------------------------------------

    /** Push the player's unlocked set to their client (no-op if the client lacks the channel). */
    public static void sync(ServerPlayer player) {
        if (player.connection != null && player.connection.hasChannel(UnlocksPayload.TYPE)) {
            // unlocked() merges the ledger first, and the result is copied into a new list so the
            // payload does not share the live attachment set.
            PacketDistributor.sendToPlayer(player,
                    new UnlocksPayload(new ArrayList<>(unlocked(player))));
        }
    }

    /** The client applies the payload here. */
    public static void accept(List<String> cores) {
        clientUnlocked = Set.copyOf(cores); // unmodifiable snapshot: the client only reads
        changed();
    }

    // ---- lifecycle ---------------------------------------------------------------------

    /** Restores, syncs and reconciles the player's unlocks on login. */
    @SubscribeEvent
    public static void login(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer sp) {
            // Passing the absolute heart trial grants the Heart core.
            if (HeartManager.passed(sp, "heart_trial_absolute")) {
                sp.getData(CoreRegistry.UNLOCKED_CORES).cores
                        .add("core_heart");
            }
            mend(sp); // a lost record is refilled before anything syncs
            sync(sp);
            // Reconciles after syncing, so the recipe book matches the set just sent.
            reconcile(sp);
        }
    }

    /** Death and return from The End replace the player entity: mend on Clone. */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void clone(PlayerEvent.Clone event) {
        // LOWEST priority runs this after other Clone listeners have acted on the new player
        // entity.
        if (event.getEntity() instanceof ServerPlayer sp) mend(sp);
    }

    @SubscribeEvent
    public static void respawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer sp) {
            // Mends and re-syncs but does not reconcile recipes.
            mend(sp);
            sync(sp);
        }
    }

    @SubscribeEvent
    public static void dimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        // Only re-sends the current set; no ledger merge or recipe change happens here.
        if (event.getEntity() instanceof ServerPlayer sp) sync(sp);
    }

    /** Tag changes can change which items a matcher matches. */
    @SubscribeEvent
    public static void tags(TagsUpdatedEvent event) {
        // Matchers are kept; item-to-core results are recomputed on the next coresOf call.
        CACHE.clear();
    }

    // ---- use-side gates -----------------------------------------------------------------

    /**
     * Whether {@code player} is refused {@code stack}. Locked → shows the locking core on
     * the action bar and returns true.
     */
    private static boolean refuse(Player player, ItemStack stack) {
        String core = lockedBy(player, stack);
        if (core == null) return false;
        // true shows the message on the action bar instead of in chat.
        player.displayClientMessage(Component.translatable("trcores.unlock.locked",
                Component.translatable("block.trcores." + core)), true);
        return true;
    }

    @SubscribeEvent
    public static void rightItem(PlayerInteractEvent.RightClickItem event) {
        if (!refuse(event.getEntity(), event.getItemStack())) return;
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.FAIL);
    }

    @SubscribeEvent
    public static void rightBlock(PlayerInteractEvent.RightClickBlock event) {
        // Refused if either the held item or the clicked block's item is locked.
        Player player = event.getEntity();
        // The clicked block is turned into its item; a block without an item gives an empty stack,
        // which coresOf treats as ungated.
        ItemStack block = new ItemStack(
                event.getLevel().getBlockState(event.getPos()).getBlock().asItem());
        // refuse short-circuits: if the held item is refused, only its message shows and the block
        // is not checked.
        if (!refuse(player, event.getItemStack()) && !refuse(player, block)) return;
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.FAIL);
    }

    @SubscribeEvent
    public static void leftBlock(PlayerInteractEvent.LeftClickBlock event) {
        if (refuse(event.getEntity(), event.getItemStack())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void entity(PlayerInteractEvent.EntityInteract event) {
        if (!refuse(event.getEntity(), event.getItemStack())) return;
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.FAIL);
    }

    @SubscribeEvent
    public static void entitySpecific(PlayerInteractEvent.EntityInteractSpecific event) {
        // Uses locked rather than refuse, so this path shows no action-bar message.
        if (!locked(event.getEntity(), event.getItemStack())) return;
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.FAIL);
    }

    @SubscribeEvent
    public static void attack(AttackEntityEvent event) {
        // Main-hand item only.
        if (refuse(event.getEntity(),
                event.getEntity().getItemInHand(InteractionHand.MAIN_HAND))) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void place(BlockEvent.EntityPlaceEvent event) {
        if (!(event.getEntity() instanceof Player player)) return; // only players are gated
        // Gates on the placed block's item, not on the stack in hand.
        if (refuse(player, new ItemStack(event.getPlacedBlock().getBlock().asItem()))) {
            event.setCanceled(true); // EntityPlaceEvent is cancelable; this rolls the place back
        }
    }

    @SubscribeEvent
    public static void useStart(LivingEntityUseItemEvent.Start event) {
        // Only players are checked; other living entities use items freely.
        if (event.getEntity() instanceof Player p && refuse(p, event.getItem())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void useTick(LivingEntityUseItemEvent.Tick event) {
        // No refuse() message: this fires every tick.
        if (event.getEntity() instanceof Player p && locked(p, event.getItem())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void totem(LivingUseTotemEvent event) {
        // Cancelling stops a locked totem from saving the player, with no message shown.
        if (event.getEntity() instanceof Player p && locked(p, event.getTotem())) {
            event.setCanceled(true);
        }
    }
}
