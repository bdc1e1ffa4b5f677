// Stand-in for Minecraft 1.20.1 (AttributeSupplier).
package net.minecraft.world.entity.ai.attributes;

public class AttributeSupplier {
}
