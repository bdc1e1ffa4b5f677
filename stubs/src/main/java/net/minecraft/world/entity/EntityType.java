// Stand-in for Minecraft 1.20.1 (EntityType).
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
}
