// Stand-in for Minecraft 1.20.1 (HitResult).
package net.minecraft.world.phys;

public abstract class HitResult {
}
