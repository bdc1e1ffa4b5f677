// Stand-in for Minecraft 1.20.1 (PartPose).
package net.minecraft.client.model.geom;

public class PartPose {
}
