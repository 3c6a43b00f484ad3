// Stand-in for Minecraft 1.21.1's Block: its item is the one registered for it in Item.BY_BLOCK.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
    private final BlockState defaultState = new BlockState(this);

    public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }

    public final BlockState defaultBlockState() { return defaultState; }
}
