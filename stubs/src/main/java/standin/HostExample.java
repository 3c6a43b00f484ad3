// The start of the stand-in host (not part of the mod): does NeoForge's part for trcores (the mod bus,
// the @Mod class, the @EventBusSubscriber classes on the game bus, the registration events, the SERVER
// config from a TOML file), then starts a stand-in server from a world file and plays through the jobs,
// printing what the player sees. Arguments: the server config file and the world file.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.authlib.GameProfile;
import fun.zalvelio.cores.unlock.CoreUnlocks;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.TagsUpdatedEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class HostExample {
    public static void main(String[] args) throws Exception {
        ModContainer mod = load();
        mod.configs.get(ModConfig.Type.SERVER).acceptConfig(parse(Path.of(args[0])));
        Config world = parse(Path.of(args[1]));
        world(world);
        Map<String, CompoundTag> save = new HashMap<>();
        MinecraftServer server = start(world, save);
        String name = world.get("player");
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
        ItemStack held = new ItemStack(item(world.get("held")));
        String core = world.get("core");

        say(name + " joins");
        ServerPlayer player = server.placeNewPlayer(profile, true);
        use(player, held);
        say(name + " unlocks " + core);
        CoreUnlocks.unlock(player, core);
        use(player, held);
        say(core + " is revoked from " + name);
        CoreUnlocks.revoke(player, core);
        use(player, held);
        say(name + " passes " + world.get("passed") + " and joins again");
        for (String tag : world.<List<String>>get("passed")) player.addTag(tag);
        server.remove(player);
        player = server.placeNewPlayer(profile, true);
        use(player, held);
        say("The server restarts and " + name + "'s own record is lost; " + name + " joins again");
        server.remove(player);
        server.saveAll();
        save.remove("playerdata/" + profile.getId());
        player = start(world, save).placeNewPlayer(profile, true);
        use(player, held);
    }

    /** NeoForge's part: builds the mod bus, constructs the @Mod class, registers the subscribers, fires registration. */
    public static ModContainer load() throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        Path root = Path.of(HostExample.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root.resolve("fun"))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, HostExample.class.getClassLoader()));
            }
        }
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        }
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(EventBusSubscriber.class)) NeoForge.EVENT_BUS.register(c);
        }
        modBus.post(new RegisterEvent(NeoForgeRegistries.ATTACHMENT_TYPES));
        modBus.post(new RegisterPayloadHandlersEvent());
        return container;
    }

    public static Config parse(Path file) {
        return new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR);
    }

    /** Registers the world file's items, blocks and item tags, then fires TagsUpdatedEvent as a tag reload does. */
    public static void world(Config world) {
        for (String id : world.<List<String>>get("items")) Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse(id), new Item());
        for (String id : world.<List<String>>get("blocks")) Item.BY_BLOCK.put(new Block(), item(id));
        Map<TagKey<Item>, List<Item>> tags = new HashMap<>();
        for (Config.Entry e : world.<Config>get("tags").entrySet()) {
            tags.put(ItemTags.create(ResourceLocation.parse(e.getKey())), e.<List<String>>getValue().stream().map(HostExample::item).toList());
        }
        BuiltInRegistries.ITEM.bindTags(tags);
        NeoForge.EVENT_BUS.post(new TagsUpdatedEvent());
    }

    /** A stand-in server on {@code save} that knows one recipe for each result the world file lists. */
    public static MinecraftServer start(Config world, Map<String, CompoundTag> save) {
        MinecraftServer server = new MinecraftServer(save);
        List<RecipeHolder<?>> recipes = new ArrayList<>();
        for (String id : world.<List<String>>get("recipes")) {
            ItemStack result = new ItemStack(item(id));
            recipes.add(new RecipeHolder<Recipe<?>>(ResourceLocation.parse(id), registries -> result));
        }
        server.getRecipeManager().replaceRecipes(recipes);
        return server;
    }

    public static Item item(String id) { return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)); }

    private static void say(String step) { System.out.println("== " + step); }

    private static void use(ServerPlayer player, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        boolean refused = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND)).isCanceled();
        System.out.println("> " + player.getGameProfile().getName() + " right-clicks " + stack + (refused ? ": refused" : ": used"));
    }
}
