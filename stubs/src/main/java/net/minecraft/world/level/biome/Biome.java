// Stand-in for Minecraft 1.20.1 (Biome: climate, colours, spawns and generation of a biome).
package net.minecraft.world.level.biome;

public class Biome {
    private final boolean hasPrecipitation;
    private final float temperature;
    private final float downfall;
    private final BiomeSpecialEffects effects;
    private final MobSpawnSettings spawnSettings;
    private final BiomeGenerationSettings generationSettings;

    private Biome(BiomeBuilder b) {
        this.hasPrecipitation = b.hasPrecipitation;
        this.temperature = b.temperature;
        this.downfall = b.downfall;
        this.effects = b.effects;
        this.spawnSettings = b.spawnSettings;
        this.generationSettings = b.generationSettings;
    }

    /**
     * Unlike Minecraft's builder, this stub has no temperature adjustment setting, and the built
     * biome offers none of the game's getters, so its climate, colours, spawns and features cannot
     * be read back.
     */
    public static class BiomeBuilder {
        private Boolean hasPrecipitation;
        private Float temperature;
        private Float downfall;
        private BiomeSpecialEffects effects;
        private MobSpawnSettings spawnSettings;
        private BiomeGenerationSettings generationSettings;

        /** hasPrecipitation */
        public BiomeBuilder m_264558_(boolean value) {
            hasPrecipitation = value;
            return this;
        }

        /** temperature */
        public BiomeBuilder m_47609_(float value) {
            temperature = value;
            return this;
        }

        /** downfall */
        public BiomeBuilder m_47611_(float value) {
            downfall = value;
            return this;
        }

        /** specialEffects */
        public BiomeBuilder m_47603_(BiomeSpecialEffects value) {
            effects = value;
            return this;
        }

        /** mobSpawnSettings */
        public BiomeBuilder m_47605_(MobSpawnSettings value) {
            spawnSettings = value;
            return this;
        }

        /** generationSettings */
        public BiomeBuilder m_47601_(BiomeGenerationSettings value) {
            generationSettings = value;
            return this;
        }

        /** build */
        public Biome m_47592_() {
            if (hasPrecipitation == null || temperature == null || downfall == null || effects == null
                    || spawnSettings == null || generationSettings == null) {
                throw new IllegalStateException("Missing parameters to build biome");
            }
            return new Biome(this);
        }
    }
}
