// Stand-in for Minecraft 1.20.1 (LightningBolt).
package net.minecraft.world.entity;

public class LightningBolt extends Entity {
}
