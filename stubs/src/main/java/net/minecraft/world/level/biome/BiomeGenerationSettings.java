// Stand-in for Minecraft 1.20.1 (BiomeGenerationSettings: a biome's carvers and features).
package net.minecraft.world.level.biome;

import java.util.List;

/**
 * Unlike Minecraft's class, it holds untyped lists and exposes neither.
 */
public class BiomeGenerationSettings {
    /** EMPTY */
    public static final BiomeGenerationSettings f_47776_ = new BiomeGenerationSettings(List.of(), List.of());

    private final List<Object> carvers;
    private final List<Object> features;

    private BiomeGenerationSettings(List<Object> carvers, List<Object> features) {
        this.carvers = carvers;
        this.features = features;
    }
}
