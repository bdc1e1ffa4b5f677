// Stand-in for Minecraft 1.20.1 (ThrowableProjectile).
package net.minecraft.world.entity.projectile;

public abstract class ThrowableProjectile extends Projectile {
}
