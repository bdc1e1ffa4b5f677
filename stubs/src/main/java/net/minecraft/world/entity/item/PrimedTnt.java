// Stand-in for Minecraft 1.20.1 (PrimedTnt).
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;

public class PrimedTnt extends Entity {
}
