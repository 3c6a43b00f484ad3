// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.crafting;
import java.util.*;
public class RecipeManager {
    private final List<RecipeHolder<?>> recipes = new ArrayList<>();
    public void replaceRecipes(Iterable<RecipeHolder<?>> recipes) {
        this.recipes.clear();
        recipes.forEach(this.recipes::add);
    }
    /**
     * Returns the live, mutable list.
     */
    public Collection<RecipeHolder<?>> getRecipes() { return recipes; }
}
