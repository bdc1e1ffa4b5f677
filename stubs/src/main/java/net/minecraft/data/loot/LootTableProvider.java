// Stand-in for Minecraft 1.20.1 (LootTableProvider: writes the loot tables of its sub-providers).
package net.minecraft.data.loot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "loot_tables");
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        Map<ResourceLocation, LootTable.Builder> tables = new HashMap<>();
        List<ResourceLocation> order = new ArrayList<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().m_245126_((id, builder) -> {
                if (tables.put(id, builder.m_79165_(entry.paramSet())) != null) {
                    throw new IllegalStateException("Duplicate loot table " + id);
                }
                order.add(id);
            });
        }
        // This stub only checks that the required tables exist; Minecraft also validates every
        // table's contents, logs each problem and then throws one error pointing to the logs.
        Set<ResourceLocation> missing = new HashSet<>(requiredTables);
        missing.removeAll(tables.keySet());
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing built-in table: " + missing);
        }
        List<CompletableFuture<?>> futures = new ArrayList<>();
        for (ResourceLocation id : order) {
            futures.add(DataProvider.m_253162_(output, tables.get(id).toJson(), pathProvider.m_245731_(id)));
        }
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Loot Tables";
    }
}
