// Stand-in for Minecraft 1.20.1 (RuleTest: which blocks may be replaced).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
}
