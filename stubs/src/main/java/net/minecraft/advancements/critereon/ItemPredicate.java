// Stand-in for Minecraft 1.20.1 (ItemPredicate).
package net.minecraft.advancements.critereon;

public class ItemPredicate {
}
