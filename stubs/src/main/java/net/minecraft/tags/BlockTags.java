// Stand-in for Minecraft 1.20.1 (BlockTags).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    /** PLANKS */
    public static final TagKey<Block> f_13090_ = create("planks");
    /** LOGS_THAT_BURN */
    public static final TagKey<Block> f_13105_ = create("logs_that_burn");
    /** STONE_ORE_REPLACEABLES */
    public static final TagKey<Block> f_144266_ = create("stone_ore_replaceables");
    /** DEEPSLATE_ORE_REPLACEABLES */
    public static final TagKey<Block> f_144267_ = create("deepslate_ore_replaceables");
    /** MINEABLE_WITH_PICKAXE */
    public static final TagKey<Block> f_144282_ = create("mineable/pickaxe");
    /** MINEABLE_WITH_SHOVEL */
    public static final TagKey<Block> f_144283_ = create("mineable/shovel");
    /** NEEDS_STONE_TOOL */
    public static final TagKey<Block> f_144286_ = create("needs_stone_tool");

    private static TagKey<Block> create(String name) {
        return TagKey.m_203882_(Registries.BLOCK, new ResourceLocation(name));
    }
}
