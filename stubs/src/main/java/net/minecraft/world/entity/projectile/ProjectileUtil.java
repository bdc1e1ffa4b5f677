// Stand-in for Minecraft 1.20.1 (ProjectileUtil).
package net.minecraft.world.entity.projectile;

public class ProjectileUtil {
}
