// Stand-in for Minecraft 1.20.1 (ThrownItemRenderer).
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public class ThrownItemRenderer<T extends Entity> extends EntityRenderer<T> {
}
