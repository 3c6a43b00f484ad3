/*
 * Keeps recipes locked for the player out of ServerPlayer.awardRecipes, whatever awards them.
 */
package fun.zalvelio.cores.mixin;

import fun.zalvelio.cores.unlock.CoreUnlocks;

import java.util.Collection;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeHolder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(ServerPlayer.class)
public abstract class ServerPlayerMixin extends Player {

    /**
     * At HEAD with argsOnly, the returned collection replaces the recipes argument before
     * awardRecipes runs, so every caller goes through CoreUnlocks.filterRecipes.
     */
    @ModifyVariable(method = "awardRecipes", at = @At("HEAD"), argsOnly = true)
    protected Collection<RecipeHolder<?>> trcores$filterAwarded(Collection<RecipeHolder<?>> recipes) {
        // The cast through Object is needed because the compiler sees this as ServerPlayerMixin;
        // once applied, the code runs inside a ServerPlayer.
        return CoreUnlocks.filterRecipes((ServerPlayer) (Object) this, recipes);
    }
}
