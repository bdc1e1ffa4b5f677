// Stand-in for Minecraft 1.20.1 (TreeFeature: a tree).
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class TreeFeature extends Feature<TreeConfiguration> {
    public TreeFeature(ResourceLocation id) {
        super(id);
    }
}
