// Stand-in for Minecraft 1.20.1 (ThrowableItemProjectile).
package net.minecraft.world.entity.projectile;

public abstract class ThrowableItemProjectile extends ThrowableProjectile {
}
