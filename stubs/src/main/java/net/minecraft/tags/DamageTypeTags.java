// Stand-in for Minecraft 1.20.1 (DamageTypeTags).
package net.minecraft.tags;

public class DamageTypeTags {
}
