// Stand-in for Minecraft 1.20.1 (MobSpawnSettings: what spawns in a biome).
package net.minecraft.world.level.biome;

import java.util.List;

import net.minecraft.world.entity.EntityType;

public class MobSpawnSettings {
    private final float creatureSpawnProbability;
    private final List<SpawnerData> spawners;

    private MobSpawnSettings(float creatureSpawnProbability, List<SpawnerData> spawners) {
        this.creatureSpawnProbability = creatureSpawnProbability;
        this.spawners = spawners;
    }

    public static class SpawnerData {
        private final EntityType<?> type;
        private final int weight;
        private final int minCount;
        private final int maxCount;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.type = type;
            this.weight = weight;
            this.minCount = minCount;
            this.maxCount = maxCount;
        }
    }

    public static class Builder {
        /** build */
        public MobSpawnSettings m_48381_() {
            // This builder cannot add spawns, so build always gives no spawners; Minecraft's build
            // returns those added through addSpawn.
            return new MobSpawnSettings(0.1F, List.of());
        }
    }
}
