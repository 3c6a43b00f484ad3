// Stand-in for Minecraft 1.21.1's Player: messages go to standard output as the player would see them.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public abstract class Player extends LivingEntity {
    public abstract boolean isCreative();

    public abstract boolean isSpectator();

    public void displayClientMessage(Component message, boolean actionBar) {
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }
}
