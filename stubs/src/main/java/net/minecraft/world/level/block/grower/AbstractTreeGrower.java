// Stand-in for Minecraft 1.20.1 (AbstractTreeGrower).
package net.minecraft.world.level.block.grower;

public abstract class AbstractTreeGrower {
}
