// Stand-in for Minecraft 1.20.1 (ServerPlayer: the server's player, its messages and teleports).
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /** server */
    public final MinecraftServer f_8924_;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        this.f_8924_ = server;
    }

    /** sendSystemMessage: into chat */
    public void m_213846_(Component message) {
        chatMessages.add(message);
    }

    /** teleportTo(level, x, y, z, yRot, xRot): to another level when it differs */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        m_8127_();
        if (level != f_19853_) {
            moveToLevel(level);
        }
        m_7678_(x, y, z, yRot, xRot);
    }
}
