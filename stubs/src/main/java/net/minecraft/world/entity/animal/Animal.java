// Stand-in for Minecraft 1.20.1 (Animal).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;

public abstract class Animal extends AgeableMob {
}
