// Stand-in for Minecraft 1.20.1 with Forge 47 (TagsProvider: writes the tags of one registry).
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    /**
     * Minecraft also maps game_event to tags/game_events, whereas this stub sends it to
     * tags/game_event.
     */
    private static final Map<String, String> TAG_DIRECTORIES = Map.of(
            "block", "tags/blocks", "fluid", "tags/fluids", "item", "tags/items", "entity_type", "tags/entity_types");

    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final ResourceKey<? extends Registry<T>> registryKey;
    protected final String modId;
    private final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                           ExistingFileHelper existingFileHelper) {
        String registry = registryKey.m_135782_().m_135815_();
        this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, TAG_DIRECTORIES.getOrDefault(registry, "tags/" + registry));
        this.lookupProvider = lookupProvider;
        this.registryKey = registryKey;
        this.modId = modId;
    }

    /** addTags */
    protected abstract void m_6577_(HolderLookup.Provider provider);

    /** tag */
    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag.f_203868_(), k -> new ArrayList<>()));
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        return lookupProvider.thenCompose(provider -> {
            builders.clear();
            m_6577_(provider);
            List<CompletableFuture<?>> futures = new ArrayList<>();
            builders.forEach((id, values) -> {
                JsonObject json = new JsonObject();
                json.addProperty("replace", false);
                JsonArray array = new JsonArray();
                values.forEach(array::add);
                json.add("values", array);
                // The values go out unchecked in this stub, while Minecraft throws when a tag
                // refers to elements that are missing from the registry.
                futures.add(DataProvider.m_253162_(output, json, pathProvider.m_245731_(id)));
            });
            return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String m_6055_() {
        return "Tags for " + registryKey.m_135782_() + " mod id " + modId;
    }

    public static class TagAppender<T> {
        protected final List<String> values;

        protected TagAppender(List<String> values) {
            this.values = values;
        }

        /** add */
        public TagAppender<T> m_211101_(ResourceKey<T> key) {
            values.add(key.m_135782_().toString());
            return this;
        }
    }
}
