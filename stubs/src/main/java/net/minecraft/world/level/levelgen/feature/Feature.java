// Stand-in for Minecraft 1.20.1 (Feature: a kind of thing world generation places, by its id).
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    /** TREE */
    public static final Feature<TreeConfiguration> f_65760_ = new TreeFeature(new ResourceLocation("tree"));
    /** ORE */
    public static final Feature<OreConfiguration> f_65731_ = new OreFeature(new ResourceLocation("ore"));

    private final ResourceLocation id;

    protected Feature(ResourceLocation id) {
        this.id = id;
    }

    /** The feature's registry id. */
    public ResourceLocation id() {
        return id;
    }
}
