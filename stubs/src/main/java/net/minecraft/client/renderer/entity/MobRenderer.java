// Stand-in for Minecraft 1.20.1 (MobRenderer).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends HierarchicalModel<T>> extends EntityRenderer<T> {
}
