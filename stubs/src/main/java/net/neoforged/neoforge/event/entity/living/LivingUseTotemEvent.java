// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
public class LivingUseTotemEvent extends Event implements ICancellableEvent {
    private final LivingEntity entity;
    private final ItemStack totem;
    /**
     * No holding hand, unlike NeoForge's event.
     */
    public LivingUseTotemEvent(LivingEntity entity, ItemStack totem) { this.entity = entity; this.totem = totem; }
    public LivingEntity getEntity() { return entity; }
    public ItemStack getTotem() { return totem; }
}
