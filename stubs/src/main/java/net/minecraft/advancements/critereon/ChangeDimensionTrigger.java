// Stand-in for Minecraft 1.20.1 (ChangeDimensionTrigger).
package net.minecraft.advancements.critereon;

public class ChangeDimensionTrigger {
}
