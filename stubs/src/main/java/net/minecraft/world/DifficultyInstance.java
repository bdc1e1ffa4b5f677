// Stand-in for Minecraft 1.20.1 (DifficultyInstance: the local difficulty at a spot).
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty base;
    private final float effectiveDifficulty;

    public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonPhaseFactor) {
        this.base = base;
        this.effectiveDifficulty = base == Difficulty.PEACEFUL ? 0.0F : base.ordinal() + Math.min(levelTime / 72000.0F, 1.0F) * 0.25F;
    }

    /** getDifficulty */
    public Difficulty m_19048_() {
        return base;
    }

    /** getEffectiveDifficulty */
    public float m_19056_() {
        return effectiveDifficulty;
    }
}
