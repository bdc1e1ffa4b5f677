// Stand-in for Minecraft 1.20.1 (Property).
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
}
