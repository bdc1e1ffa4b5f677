// Stand-in for Minecraft 1.20.1 (BiomeSpecialEffects: a biome's colours).
package net.minecraft.world.level.biome;

public class BiomeSpecialEffects {
    private final int fogColor;
    private final int waterColor;
    private final int waterFogColor;
    private final int skyColor;

    private BiomeSpecialEffects(int fogColor, int waterColor, int waterFogColor, int skyColor) {
        this.fogColor = fogColor;
        this.waterColor = waterColor;
        this.waterFogColor = waterFogColor;
        this.skyColor = skyColor;
    }

    /**
     * Unlike Minecraft's builder, this stub has no foliage or grass colour overrides, grass
     * modifier, particles, sounds or music, and the built effects expose no colours.
     */
    public static class Builder {
        private Integer fogColor;
        private Integer waterColor;
        private Integer waterFogColor;
        private Integer skyColor;

        /** fogColor */
        public Builder m_48019_(int color) {
            fogColor = color;
            return this;
        }

        /** waterColor */
        public Builder m_48034_(int color) {
            waterColor = color;
            return this;
        }

        /** waterFogColor */
        public Builder m_48037_(int color) {
            waterFogColor = color;
            return this;
        }

        /** skyColor */
        public Builder m_48040_(int color) {
            skyColor = color;
            return this;
        }

        /** build */
        public BiomeSpecialEffects m_48018_() {
            if (fogColor == null || waterColor == null || waterFogColor == null || skyColor == null) {
                throw new IllegalStateException("Missing colours in biome special effects");
            }
            return new BiomeSpecialEffects(fogColor, waterColor, waterFogColor, skyColor);
        }
    }
}
