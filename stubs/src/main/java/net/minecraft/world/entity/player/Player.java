// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
public abstract class Player extends LivingEntity {
    public abstract boolean isCreative();
    public abstract boolean isSpectator();
    public void displayClientMessage(Component message, boolean actionBar) {
        // Prints to standard output rather than to any client.
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }
}
