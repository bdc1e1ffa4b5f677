// Stand-in for Minecraft 1.20.1 (BlockMatchTest: one block).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Block;

/**
 * Unlike Minecraft's class, it has no test method.
 */
public class BlockMatchTest extends RuleTest {
    private final Block block;

    public BlockMatchTest(Block block) {
        this.block = block;
    }
}
