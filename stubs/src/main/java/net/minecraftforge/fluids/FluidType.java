// Stand-in for Forge 47 (FluidType: what kind of fluid a fluid is).
package net.minecraftforge.fluids;

import net.minecraftforge.registries.ForgeRegistries;

public class FluidType {
    public FluidType(Properties properties) {
    }

    @Override
    public String toString() {
        return "FluidType{" + ForgeRegistries.FLUID_TYPES.getKey(this) + "}";
    }

    public static final class Properties {
        private Properties() {
        }

        public static Properties create() {
            return new Properties();
        }

        /**
         * The id is dropped, whereas Forge's properties keep it for getDescriptionId.
         */
        public Properties descriptionId(String descriptionId) {
            return this;
        }
    }
}
