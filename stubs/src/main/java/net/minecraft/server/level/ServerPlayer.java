// Stand-in for Minecraft 1.21.1's ServerPlayer. The host has no mixin runtime, so this class plays the
// part of the mixin transformer: it extends the mod's ServerPlayerMixin and awardRecipes calls its handler.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import fun.zalvelio.cores.mixin.ServerPlayerMixin;
import java.util.Collection;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.ServerRecipeBook;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends ServerPlayerMixin {
    public final MinecraftServer server;
    public ServerGamePacketListenerImpl connection;
    private final GameProfile profile;
    private final ServerRecipeBook recipeBook = new ServerRecipeBook();
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(MinecraftServer server, GameProfile profile) {
        this.server = server;
        this.profile = profile;
        this.uuid = profile.getId();
        this.level = server.overworld();
    }

    public boolean isCreative() { return gameMode == GameType.CREATIVE; }

    public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }

    public boolean setGameMode(GameType mode) {
        gameMode = mode;
        return true;
    }

    public GameProfile getGameProfile() { return profile; }

    public ServerRecipeBook getRecipeBook() { return recipeBook; }

    public RegistryAccess registryAccess() { return server.registryAccess(); }

    public int awardRecipes(Collection<RecipeHolder<?>> recipes) {
        return recipeBook.addRecipes(trcores$filterAwarded(recipes), this);
    }

    public int resetRecipes(Collection<RecipeHolder<?>> recipes) { return recipeBook.removeRecipes(recipes, this); }

    public void restoreFrom(ServerPlayer that, boolean keepEverything) { copyAttachmentsFrom(that, keepEverything); }
}
