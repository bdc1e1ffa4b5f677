/*
 * Ore placement chain, applied in list order: pCount attempts, each spread horizontally in the
 * chunk, given a height by pHeightRange, then filtered by biome.
 */
package net.ralvolio.daleks_and_cybermen.worldgen;

import java.util.List;

import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class ModOrePlacement {
    public static List<PlacementModifier> commonOrePlacement(int pCount, PlacementModifier pHeightRange) {
        return List.of(CountPlacement.m_191628_(pCount), InSquarePlacement.m_191715_(), pHeightRange, BiomeFilter.m_191561_());
    }
}
