// Stand-in for Minecraft 1.21.1's MinecraftServer with its PlayerList's part: an overworld, the recipes,
// players joining, leaving and respawning, and a save held as named NBT files.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.util.Map;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class MinecraftServer {
    private final Map<String, CompoundTag> save;
    private final ServerLevel overworld;
    private final RecipeManager recipeManager = new RecipeManager();

    public MinecraftServer(Map<String, CompoundTag> save) {
        this.save = save;
        overworld = new ServerLevel(this, new DimensionDataStorage(save));
    }

    public ServerLevel overworld() { return overworld; }

    public RecipeManager getRecipeManager() { return recipeManager; }

    public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }

    /** A player joins; a client without the mod is refused while any payload is required. */
    public ServerPlayer placeNewPlayer(GameProfile profile, boolean modded) {
        if (!modded && PayloadRegistrar.required) throw new IllegalStateException("Incompatible client: mod channels missing");
        ServerPlayer player = new ServerPlayer(this, profile);
        player.connection = new ServerGamePacketListenerImpl(modded);
        CompoundTag data = save.get("playerdata/" + profile.getId());
        if (data != null) player.load(data);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public void remove(ServerPlayer player) { save.put("playerdata/" + player.getUUID(), player.saveWithoutId(new CompoundTag())); }

    public ServerPlayer respawn(ServerPlayer old, boolean death) {
        ServerPlayer player = new ServerPlayer(this, old.getGameProfile());
        player.connection = old.connection;
        player.restoreFrom(old, !death);
        NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, death));
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    public void saveAll() { overworld.getDataStorage().save(); }
}
