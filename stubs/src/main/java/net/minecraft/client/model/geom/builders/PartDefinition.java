// Stand-in for Minecraft 1.20.1 (PartDefinition).
package net.minecraft.client.model.geom.builders;

public class PartDefinition {
}
