// Stand-in for Forge 47 (ForgeBiomeModifiers: Forge's own biome modifiers).
package net.minecraftforge.common.world;

import java.util.List;

import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ForgeBiomeModifiers {
    /** Adds the placed features to the biomes at the generation step. */
    public record AddFeaturesBiomeModifier(HolderSet<Biome> biomes, HolderSet<PlacedFeature> features,
                                           GenerationStep.Decoration step) implements BiomeModifier {
    }

    /** Adds the spawns to the biomes. */
    public record AddSpawnsBiomeModifier(HolderSet<Biome> biomes, List<MobSpawnSettings.SpawnerData> spawners)
            implements BiomeModifier {
    }
}
