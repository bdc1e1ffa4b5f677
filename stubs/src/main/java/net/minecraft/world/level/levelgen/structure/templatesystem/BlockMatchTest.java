// Stand-in for Minecraft 1.20.1 (BlockMatchTest).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class BlockMatchTest extends RuleTest {
}
