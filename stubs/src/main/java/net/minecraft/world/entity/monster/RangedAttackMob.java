// Stand-in for Minecraft 1.20.1 (RangedAttackMob).
package net.minecraft.world.entity.monster;

public interface RangedAttackMob {
}
