// Stand-in for Minecraft 1.21.1.
package net.minecraft.server;
import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.server.network.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.storage.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
public class MinecraftServer {
    private final Map<String, CompoundTag> save;
    private final ServerLevel overworld;
    private final RecipeManager recipeManager = new RecipeManager();
    public MinecraftServer(Map<String, CompoundTag> save) {
        this.save = save;
        overworld = new ServerLevel(this, new DimensionDataStorage(save));
    }
    public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }
    public ServerLevel overworld() { return overworld; }
    public RecipeManager getRecipeManager() { return recipeManager; }
    public ServerPlayer placeNewPlayer(GameProfile profile, boolean modded) {
        ServerPlayer player = new ServerPlayer(this, profile);
        player.connection = new ServerGamePacketListenerImpl(modded);
        CompoundTag data = save.get("playerdata/" + profile.getId());
        if (data != null) player.load(data);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }
    /**
     * Only stores the player's data; no PlayerLoggedOutEvent is posted, unlike NeoForge.
     */
    public void remove(ServerPlayer player) { save.put("playerdata/" + player.getUUID(), player.saveWithoutId(new CompoundTag())); }
    public ServerPlayer respawn(ServerPlayer old, boolean death) {
        ServerPlayer player = new ServerPlayer(this, old.getGameProfile());
        player.connection = old.connection;
        player.restoreFrom(old, !death);
        NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, death));
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }
    /**
     * Saves only the level's data storage, whereas Minecraft's save also writes every player.
     */
    public void saveAll() { overworld.getDataStorage().save(); }
}
