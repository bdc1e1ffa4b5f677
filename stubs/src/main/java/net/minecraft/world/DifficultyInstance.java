// Stand-in for Minecraft 1.20.1 (DifficultyInstance: the local difficulty at a spot).
package net.minecraft.world;

public class DifficultyInstance {
    public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonPhaseFactor) {
    }
}
