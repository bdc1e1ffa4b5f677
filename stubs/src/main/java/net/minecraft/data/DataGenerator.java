// Stand-in for Minecraft 1.20.1 with Forge 47 (DataGenerator: runs the providers a data run gathered).
package net.minecraft.data;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataGenerator {
    private final PackOutput packOutput;
    private final Map<String, DataProvider> providersToRun = new LinkedHashMap<>();

    public DataGenerator(Path rootOutputFolder) {
        this.packOutput = new PackOutput(rootOutputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    /** Forge: adds the provider, run only when run is true; returns it. */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            String name = provider.m_6055_();
            if (providersToRun.containsKey(name)) {
                throw new IllegalStateException("Duplicate provider: " + name);
            }
            providersToRun.put(name, provider);
        }
        return provider;
    }

    /** The names of the providers that will run, in order. */
    public java.util.Set<String> getProviders() {
        return providersToRun.keySet();
    }

    /** run */
    public void m_123917_() {
        for (DataProvider provider : providersToRun.values()) {
            provider.m_213708_(CachedOutput.f_236016_).join();
        }
    }
}
