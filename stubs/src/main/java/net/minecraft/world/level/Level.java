// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
public class Level {
    /**
     * Ignores pos and always returns a new block.
     */
    public BlockState getBlockState(BlockPos pos) { return new Block().defaultBlockState(); }
}
