// Stand-in for Minecraft 1.20.1 (OreFeature: veins of ore).
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
    public OreFeature(ResourceLocation id) {
        super(id);
    }
}
