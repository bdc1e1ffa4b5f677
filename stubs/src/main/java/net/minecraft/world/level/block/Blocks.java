// Stand-in for Minecraft 1.20.1 (Blocks: the vanilla blocks the mod names or its jobs use, registered under "minecraft").
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * Holds odds only for the few blocks registered here with four arguments, unlike Minecraft's
     * FireBlock, which also lists wool, fences, stairs and many other vanilla blocks; any other
     * block reads as 0.
     */
    private static final Map<Block, int[]> FIRE = new HashMap<>();

    /** AIR */
    public static final Block f_50016_ = register("air", new AirBlock(Properties.m_284310_().m_60910_().m_222994_().air()));
    /** STONE */
    public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
    /** GRASS_BLOCK */
    public static final Block f_50440_ = register("grass_block", new Block(Properties.m_284310_().m_60978_(0.6F)));
    /** DIRT */
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_().m_60978_(0.5F)));
    /** WATER */
    public static final Block f_49990_ = register("water", new LiquidBlock(() -> Fluids.f_76193_,
            Properties.m_284310_().m_60910_().m_60978_(100.0F).m_222994_()));
    /** LAVA */
    public static final Block f_49991_ = register("lava", new LiquidBlock(() -> Fluids.f_76195_,
            Properties.m_284310_().m_60910_().m_60978_(100.0F).m_60953_(state -> 15).m_222994_()));
    /** SAND */
    public static final Block f_49992_ = register("sand", new Block(Properties.m_284310_().m_60978_(0.5F)));
    /** RED_SAND */
    public static final Block f_49993_ = register("red_sand", new Block(Properties.m_284310_().m_60978_(0.5F)));
    /** OAK_LOG */
    public static final Block f_49999_ = register("oak_log", new RotatedPillarBlock(Properties.m_284310_().m_60978_(2.0F)), 5, 5);
    /** STRIPPED_OAK_LOG */
    public static final Block f_50010_ = register("stripped_oak_log", new RotatedPillarBlock(Properties.m_284310_().m_60978_(2.0F)), 5, 5);
    /** OAK_WOOD */
    public static final Block f_50011_ = register("oak_wood", new RotatedPillarBlock(Properties.m_284310_().m_60978_(2.0F)), 5, 5);
    /** STRIPPED_OAK_WOOD */
    public static final Block f_50044_ = register("stripped_oak_wood", new RotatedPillarBlock(Properties.m_284310_().m_60978_(2.0F)), 5, 5);
    /** OAK_LEAVES */
    public static final Block f_50050_ = register("oak_leaves", new LeavesBlock(Properties.m_284310_().m_60978_(0.2F).m_60955_()), 30, 60);
    /** SPONGE */
    public static final Block f_50056_ = register("sponge", new Block(Properties.m_284310_().m_60978_(0.6F)));
    /** SANDSTONE */
    public static final Block f_50062_ = register("sandstone", new Block(Properties.m_284310_().m_60978_(0.8F)));
    /** IRON_BLOCK */
    public static final Block f_50075_ = register("iron_block", new Block(Properties.m_284310_().m_60913_(5.0F, 6.0F)));
    /** TNT */
    public static final Block f_50077_ = register("tnt", new TntBlock(Properties.m_284310_().m_60966_()), 15, 100);
    /** OBSIDIAN */
    public static final Block f_50080_ = register("obsidian", new Block(Properties.m_284310_().m_60913_(50.0F, 1200.0F)));
    /** DIAMOND_BLOCK */
    public static final Block f_50090_ = register("diamond_block", new Block(Properties.m_284310_().m_60913_(5.0F, 6.0F)));
    /** NETHERRACK */
    public static final Block f_50134_ = register("netherrack", new Block(Properties.m_284310_().m_60978_(0.4F)));
    /** OAK_DOOR */
    public static final Block f_50154_ = register("oak_door", new DoorBlock(Properties.m_284310_().m_60978_(3.0F).m_60955_()));
    /** OAK_TRAPDOOR */
    public static final Block f_50216_ = register("oak_trapdoor", new TrapDoorBlock(Properties.m_284310_().m_60978_(3.0F).m_60955_()));
    /** END_STONE */
    public static final Block f_50259_ = register("end_stone", new Block(Properties.m_284310_().m_60913_(3.0F, 9.0F)));
    /** REDSTONE_BLOCK */
    public static final Block f_50330_ = register("redstone_block", new PoweredBlock(Properties.m_284310_().m_60913_(5.0F, 6.0F)));
    /** RED_SANDSTONE */
    public static final Block f_50394_ = register("red_sandstone", new Block(Properties.m_284310_().m_60978_(0.8F)));
    /** stone-like stairs the mod's tungsten stairs copy (name not certain) */
    public static final Block f_50638_ = register("end_stone_brick_stairs",
            new StairBlock(() -> Blocks.f_50259_.m_49966_(), Properties.m_284310_().m_60913_(3.0F, 9.0F)));
    /** stone-like slab the mod's tungsten slabs copy (name not certain) */
    public static final Block f_50651_ = register("mossy_cobblestone_slab", new SlabBlock(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
    /** OAK_PLANKS */
    public static final Block f_50705_ = register("oak_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F)), 5, 20);
    /** OAK_SAPLING */
    public static final Block f_50746_ = register("oak_sapling", new SaplingBlock(new AbstractTreeGrower() {
        @Override
        protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) {
            // Always the plain oak key, ignoring random and hasFlowers; Minecraft's oak grower
            // sometimes picks a fancy oak, and with flowers nearby a bee-nest variant.
            return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("oak"));
        }
    }, Properties.m_284310_().m_60910_().m_60966_()));
    /** DEEPSLATE (name not certain) */
    public static final Block f_152550_ = register("deepslate", new Block(Properties.m_284310_().m_60913_(3.0F, 6.0F)));

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }

    /** a block fire can take: igniteOdds (how readily it catches), burnOdds (how readily it burns away) */
    private static Block register(String name, Block block, int igniteOdds, int burnOdds) {
        FIRE.put(block, new int[]{igniteOdds, burnOdds});
        return register(name, block);
    }

    /** FireBlock's burn odds of a vanilla block (0: not flammable) */
    static int burnOdds(Block block) {
        // Looks up by block alone, whereas FireBlock takes the state and gives 0 for a waterlogged
        // one.
        int[] odds = FIRE.get(block);
        return odds == null ? 0 : odds[1];
    }

    /** FireBlock's ignite odds of a vanilla block */
    static int igniteOdds(Block block) {
        int[] odds = FIRE.get(block);
        return odds == null ? 0 : odds[0];
    }
}
