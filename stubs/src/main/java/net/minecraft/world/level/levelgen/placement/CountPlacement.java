// Stand-in for Minecraft 1.20.1 (CountPlacement: how many times a chunk the feature is tried).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;

public class CountPlacement extends PlacementModifier {
    private final IntProvider count;

    private CountPlacement(IntProvider count) {
        this.count = count;
    }

    /** of */
    public static CountPlacement m_191630_(IntProvider count) {
        return new CountPlacement(count);
    }

    /** of */
    public static CountPlacement m_191628_(int count) {
        return m_191630_(ConstantInt.m_146483_(count));
    }
}
