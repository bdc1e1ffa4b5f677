// Stand-in for Minecraft 1.20.1 (Creeper).
package net.minecraft.world.entity.monster;

public class Creeper extends Monster {
}
