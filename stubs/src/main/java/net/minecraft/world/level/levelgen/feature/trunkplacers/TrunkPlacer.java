// Stand-in for Minecraft 1.20.1 (TrunkPlacer: a trunk's base height and its random extra).
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public abstract class TrunkPlacer {
    protected final int baseHeight;
    protected final int heightRandA;
    protected final int heightRandB;

    public TrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        this.baseHeight = baseHeight;
        this.heightRandA = heightRandA;
        this.heightRandB = heightRandB;
    }
}
