// Stand-in for NeoForge 21.1's LivingUseTotemEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingUseTotemEvent extends Event implements ICancellableEvent {
    private final LivingEntity entity;
    private final ItemStack totem;

    public LivingUseTotemEvent(LivingEntity entity, ItemStack totem) {
        this.entity = entity;
        this.totem = totem;
    }

    public LivingEntity getEntity() { return entity; }

    public ItemStack getTotem() { return totem; }
}
