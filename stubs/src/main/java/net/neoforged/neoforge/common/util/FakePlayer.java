// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.common.util;
import com.mojang.authlib.*;
import net.minecraft.server.level.*;
/**
 * Lacks NeoForge's fake-player overrides.
 */
public class FakePlayer extends ServerPlayer {
    public FakePlayer(ServerLevel level, GameProfile name) { super(level.getServer(), name); }
}
