// Stand-in for Minecraft 1.20.1 (ServerPlayer).
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
}
