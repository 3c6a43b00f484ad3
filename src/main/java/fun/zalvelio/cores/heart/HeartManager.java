/*
 * A heart trial passed is an entity tag on the player, as /tag sets it.
 */
package fun.zalvelio.cores.heart;

import net.minecraft.server.level.ServerPlayer;

public final class HeartManager {

    private HeartManager() {}

    public static boolean passed(ServerPlayer player, String trial) {
        return player.getTags().contains(trial);
    }
}
