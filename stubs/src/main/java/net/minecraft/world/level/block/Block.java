// Stand-in for Minecraft 1.21.1: no block here has an item.
package net.minecraft.world.level.block;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
public class Block {
    private final BlockState defaultState = new BlockState(this);
    public Item asItem() { return Items.AIR; }
    public final BlockState defaultBlockState() { return defaultState; }
}
