// Stand-in for Minecraft 1.20.1 (HeightRangePlacement: puts the feature at a height from a range).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.heightproviders.UniformHeight;

/**
 * Holds the height provider only; unlike Minecraft's class, it yields no positions.
 */
public class HeightRangePlacement extends PlacementModifier {
    private final HeightProvider height;

    private HeightRangePlacement(HeightProvider height) {
        this.height = height;
    }

    /** uniform */
    public static HeightRangePlacement m_191680_(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement(UniformHeight.m_162034_(minInclusive, maxInclusive));
    }
}
