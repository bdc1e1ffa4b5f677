// Stand-in for Minecraft 1.20.1 (TagMatchTest).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class TagMatchTest extends RuleTest {
}
