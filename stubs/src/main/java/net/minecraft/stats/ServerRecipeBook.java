// Stand-in for Minecraft 1.21.1.
package net.minecraft.stats;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.crafting.*;
public class ServerRecipeBook {
    private final Set<ResourceLocation> known = new HashSet<>();
    public boolean contains(RecipeHolder<?> recipe) { return known.contains(recipe.id()); }
    public int addRecipes(Collection<RecipeHolder<?>> recipes, ServerPlayer player) { return change(recipes, true); }
    public int removeRecipes(Collection<RecipeHolder<?>> recipes, ServerPlayer player) { return change(recipes, false); }
    /**
     * Prints each change instead of sending Minecraft's recipe-book packet.
     */
    private int change(Collection<RecipeHolder<?>> recipes, boolean learn) {
        int changed = 0;
        for (RecipeHolder<?> r : recipes) {
            if (!(learn ? known.add(r.id()) : known.remove(r.id()))) continue;
            changed++;
            System.out.println("[recipe book] " + (learn ? "learned " : "forgot ") + r.id());
        }
        return changed;
    }
}
