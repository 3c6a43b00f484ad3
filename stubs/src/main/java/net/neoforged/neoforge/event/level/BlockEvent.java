// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.level;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;
/**
 * Holds no level, position or state, unlike NeoForge's BlockEvent.
 */
public abstract class BlockEvent extends Event {
    public static class EntityPlaceEvent extends BlockEvent implements ICancellableEvent {
        private final Entity entity;
        private final BlockState placedBlock;
        public EntityPlaceEvent(Entity entity, BlockState placedBlock) {
            this.entity = entity;
            this.placedBlock = placedBlock;
        }
        public Entity getEntity() { return entity; }
        public BlockState getPlacedBlock() { return placedBlock; }
    }
}
