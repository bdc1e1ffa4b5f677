// Stand-in for Minecraft 1.20.1 (PlayerRideable).
package net.minecraft.world.entity;

public interface PlayerRideable {
}
