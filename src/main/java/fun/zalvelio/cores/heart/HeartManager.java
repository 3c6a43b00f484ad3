/*
 * The heart trials. A trial passed is recorded as an entity tag on the player, as /tag sets it.
 */
package fun.zalvelio.cores.heart;

import net.minecraft.server.level.ServerPlayer;

public final class HeartManager {

    private HeartManager() {}

    /** Whether {@code player} passed the heart trial {@code trial}. */
    public static boolean passed(ServerPlayer player, String trial) {
        return player.getTags().contains(trial);
    }
}
