// Stand-in for Minecraft 1.20.1 (SmallFireball).
package net.minecraft.world.entity.projectile;

public class SmallFireball extends Projectile {
}
