// Stand-in for Minecraft 1.20.1 (ServerBossEvent).
package net.minecraft.server.level;

import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
}
