// Stand-in for Minecraft 1.20.1 (WeightedListInt: an int drawn from weighted providers).
package net.minecraft.util.valueproviders;

import java.util.List;

public class WeightedListInt extends IntProvider {
    private final List<Weighted> distribution;

    public WeightedListInt(List<Weighted> distribution) {
        this.distribution = distribution;
    }

    public record Weighted(IntProvider data, int weight) {
    }
}
