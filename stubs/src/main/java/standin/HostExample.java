// Stand-in host start, not part of the mod: does NeoForge's part, then plays the jobs on a stand-in
// server. Args: the SERVER config and the world file.
package standin;
import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;
import com.mojang.authlib.*;
import fun.zalvelio.cores.unlock.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;
public final class HostExample {
    public static void main(String[] args) throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        Path root = Path.of(HostExample.class.getResource("/META-INF/neoforge.mods.toml").toURI()).resolve("../..").normalize();
        for (Path file : Files.walk(root.resolve("fun")).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
            Class<?> c = Class.forName(name, false, HostExample.class.getClassLoader());
            if (c.isAnnotationPresent(Mod.class)) c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
            if (c.isAnnotationPresent(EventBusSubscriber.class)) NeoForge.EVENT_BUS.register(c);
        }
        // Only the attachment-type registry gets a RegisterEvent, while NeoForge fires one for
        // each registry.
        modBus.post(new RegisterEvent(NeoForgeRegistries.ATTACHMENT_TYPES));
        modBus.post(new RegisterPayloadHandlersEvent());
        // The config is handed over as parsed, without NeoForge's check and correction against the
        // spec.
        container.configs.get(ModConfig.Type.SERVER).acceptConfig(new TomlParser().parse(Path.of(args[0]), FileNotFoundAction.THROW_ERROR));
        Config world = new TomlParser().parse(Path.of(args[1]), FileNotFoundAction.THROW_ERROR);
        for (String id : world.<List<String>>get("items")) Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse(id), new Item());
        Map<TagKey<Item>, List<Item>> tags = new HashMap<>();
        for (Config.Entry e : world.<Config>get("tags").entrySet()) {
            tags.put(ItemTags.create(ResourceLocation.parse(e.getKey())), e.<List<String>>getValue().stream().map(HostExample::item).toList());
        }
        BuiltInRegistries.ITEM.bindTags(tags);
        NeoForge.EVENT_BUS.post(new TagsUpdatedEvent());
        Map<String, CompoundTag> save = new HashMap<>();
        MinecraftServer server = start(world, save);
        String name = world.get("player"), core = world.get("core");
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name);
        ItemStack held = new ItemStack(item(world.get("held")));
        ServerPlayer player = server.placeNewPlayer(profile, true);
        use(player, held);
        CoreUnlocks.unlock(player, core);
        use(player, held);
        CoreUnlocks.revoke(player, core);
        use(player, held);
        System.out.println("== " + name + " passes " + world.get("passed") + " and joins again");
        for (String tag : world.<List<String>>get("passed")) player.addTag(tag);
        server.remove(player);
        player = server.placeNewPlayer(profile, true);
        use(player, held);
        System.out.println("== the server restarts, " + name + "'s own record lost");
        server.saveAll();
        save.remove("playerdata/" + profile.getId());
        use(start(world, save).placeNewPlayer(profile, true), held);
    }
    public static MinecraftServer start(Config world, Map<String, CompoundTag> save) {
        MinecraftServer server = new MinecraftServer(save);
        List<RecipeHolder<?>> recipes = new ArrayList<>();
        for (String id : world.<List<String>>get("items")) {
            ItemStack result = new ItemStack(item(id));
            recipes.add(new RecipeHolder<Recipe<?>>(ResourceLocation.parse(id), registries -> result));
        }
        server.getRecipeManager().replaceRecipes(recipes);
        return server;
    }
    public static Item item(String id) { return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)); }
    private static void use(ServerPlayer player, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        boolean refused = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND)).isCanceled();
        System.out.println("> " + player.getGameProfile().getName() + " uses " + stack + (refused ? ": refused" : ""));
    }
}
