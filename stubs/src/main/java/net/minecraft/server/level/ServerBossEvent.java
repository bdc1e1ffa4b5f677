// Stand-in for Minecraft 1.20.1 (ServerBossEvent: the players a boss bar is shown to).
package net.minecraft.server.level;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(java.util.UUID.randomUUID(), name, color, overlay);
    }

    /** addPlayer */
    public void m_6543_(ServerPlayer player) {
        // This stub only records the player, while Minecraft also sends a visible bar to that
        // player.
        players.add(player);
    }

    /** removePlayer */
    public void m_6539_(ServerPlayer player) {
        players.remove(player);
    }

    /** getPlayers */
    public Collection<ServerPlayer> m_8324_() {
        return Collections.unmodifiableSet(players);
    }
}
