// Stand-in for Minecraft 1.21.1; plays the part of the mixin transformer: it extends ServerPlayerMixin
// and awardRecipes calls its handler.
package net.minecraft.server.level;
import com.mojang.authlib.*;
import fun.zalvelio.cores.mixin.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.stats.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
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
    /**
     * Always returns true, whereas Minecraft returns false when the mode is unchanged.
     */
    public boolean setGameMode(GameType mode) { gameMode = mode; return true; }
    public GameProfile getGameProfile() { return profile; }
    public ServerRecipeBook getRecipeBook() { return recipeBook; }
    public RegistryAccess registryAccess() { return server.registryAccess(); }
    public int awardRecipes(Collection<RecipeHolder<?>> recipes) {
        return recipeBook.addRecipes(trcores$filterAwarded(recipes), this);
    }
    public int resetRecipes(Collection<RecipeHolder<?>> recipes) { return recipeBook.removeRecipes(recipes, this); }
    /**
     * Copies only attachments; Minecraft's restoreFrom also carries over other player state.
     */
    public void restoreFrom(ServerPlayer that, boolean keepEverything) { copyAttachmentsFrom(that, keepEverything); }
}
