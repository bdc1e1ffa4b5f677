// Stand-in for Minecraft 1.20.1 (Monster).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.PathfinderMob;

public abstract class Monster extends PathfinderMob {
}
