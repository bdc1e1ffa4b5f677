// Stand-in for Forge 47 (FluidType: what kind of fluid a fluid is).
package net.minecraftforge.fluids;

import net.minecraftforge.registries.ForgeRegistries;

public class FluidType {
    private final Properties properties;

    public FluidType(Properties properties) {
        this.properties = properties;
    }

    public String getDescriptionId() {
        return properties.descriptionId;
    }

    @Override
    public String toString() {
        return "FluidType{" + ForgeRegistries.FLUID_TYPES.getKey(this) + "}";
    }

    public static final class Properties {
        private String descriptionId;

        private Properties() {
        }

        public static Properties create() {
            return new Properties();
        }

        public Properties descriptionId(String descriptionId) {
            this.descriptionId = descriptionId;
            return this;
        }
    }
}
