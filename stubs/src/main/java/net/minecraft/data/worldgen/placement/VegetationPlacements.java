// Stand-in for Minecraft 1.20.1 (VegetationPlacements: how trees are placed).
package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;

public class VegetationPlacements {
    /** treePlacement: the count, spread in the chunk, on dry ground, in the biome, where the sapling would survive */
    public static List<PlacementModifier> m_195481_(PlacementModifier count, Block sapling) {
        return List.of(count, InSquarePlacement.m_191715_(), SurfaceWaterDepthFilter.m_191950_(0),
                HeightmapPlacement.m_191701_(Heightmap.Types.OCEAN_FLOOR), BiomeFilter.m_191561_(),
                PlacementUtils.m_206493_(sapling));
    }
}
