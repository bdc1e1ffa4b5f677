// Stand-in for Minecraft 1.20.1 (AbstractVillager).
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.AgeableMob;

public abstract class AbstractVillager extends AgeableMob {
}
