// Stand-in for Minecraft 1.20.1 (TamableAnimal).
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;

public abstract class TamableAnimal extends Animal {
}
