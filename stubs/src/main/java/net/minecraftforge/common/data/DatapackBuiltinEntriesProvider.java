// Stand-in for Forge 47 (DatapackBuiltinEntriesProvider: runs a RegistrySetBuilder and writes the mod's entries).
package net.minecraftforge.common.data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    /** Kinds of value that come in several types: their JSON says which ("type": the class's name in snake case). */
    private static final List<Class<?>> TYPED = List.of(PlacementModifier.class, RuleTest.class, TrunkPlacer.class,
            FoliagePlacer.class, FeatureSize.class, BlockStateProvider.class, IntProvider.class, HeightProvider.class,
            BlockPredicate.class, BiomeModifier.class);

    /** The entries' fields as they are, with registry objects written by id and holders by key. */
    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapterFactory(new TypedFactory())
            .registerTypeHierarchyAdapter(Holder.class, (JsonSerializer<Holder<?>>) (holder, type, context) ->
                    holder instanceof Holder.Reference<?> ref ? new JsonPrimitive(ref.m_205785_().m_135782_().toString())
                            : context.serialize(holder.m_203334_()))
            .registerTypeHierarchyAdapter(HolderSet.class, (JsonSerializer<HolderSet<?>>) (set, type, context) -> {
                // Every set is written as the list of its members, whereas the game's codec writes
                // a set bound to a tag as that tag's id with a leading '#'.
                JsonArray array = new JsonArray();
                set.forEach(holder -> array.add(context.serialize(holder, Holder.class)));
                return array;
            })
            .registerTypeHierarchyAdapter(ResourceKey.class, (JsonSerializer<ResourceKey<?>>) (key, type, context) ->
                    new JsonPrimitive(key.m_135782_().toString()))
            .registerTypeAdapter(ResourceLocation.class, (JsonSerializer<ResourceLocation>) (id, type, context) ->
                    new JsonPrimitive(id.toString()))
            .registerTypeAdapter(TagKey.class, (JsonSerializer<TagKey<?>>) (tag, type, context) ->
                    new JsonPrimitive(tag.f_203868_().toString()))
            .registerTypeHierarchyAdapter(Block.class, (JsonSerializer<Block>) (block, type, context) ->
                    new JsonPrimitive(String.valueOf(ForgeRegistries.BLOCKS.getKey(block))))
            .registerTypeHierarchyAdapter(BlockState.class, (JsonSerializer<BlockState>) (state, type, context) -> {
                // Only the block's id goes out; the game's block state codec also writes the
                // state's non-default Properties.
                JsonObject json = new JsonObject();
                json.addProperty("Name", String.valueOf(ForgeRegistries.BLOCKS.getKey(state.m_60734_())));
                return json;
            })
            .registerTypeHierarchyAdapter(EntityType.class, (JsonSerializer<EntityType<?>>) (entityType, type, context) ->
                    new JsonPrimitive(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(entityType))))
            .registerTypeHierarchyAdapter(Feature.class, (JsonSerializer<Feature<?>>) (feature, type, context) ->
                    new JsonPrimitive(feature.id().toString()))
            .registerTypeHierarchyAdapter(Enum.class, (JsonSerializer<Enum<?>>) (value, type, context) ->
                    new JsonPrimitive(value.name().toLowerCase(Locale.ROOT)))
            .create();

    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        // The builder is built on its own and the looked-up registries are not used, while Forge
        // patches the two together before writing.
        return registries.thenCompose(lookup -> {
            RegistrySetBuilder.Built built = datapackEntriesBuilder.build();
            List<CompletableFuture<?>> futures = new ArrayList<>();
            for (ResourceKey<? extends Registry<?>> registry : built.registries()) {
                PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.DATA_PACK, directory(registry.m_135782_()));
                built.m_255025_(registry).m_214062_().forEach(entry -> {
                    ResourceLocation id = entry.m_205785_().m_135782_();
                    if (modIds.contains(id.m_135827_())) {
                        // Each value is written from its Java fields by Gson, not through the
                        // registry's codec as Forge does, so the JSON can differ from what the
                        // game reads.
                        futures.add(DataProvider.m_253162_(cache, GSON.toJsonTree(entry.m_203334_()), paths.m_245731_(id)));
                    }
                });
            }
            return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
        });
    }

    /** A registry's folder: its path, under its namespace's folder unless it is Minecraft's. */
    private static String directory(ResourceLocation registry) {
        return registry.m_135827_().equals("minecraft") ? registry.m_135815_() : registry.m_135827_() + "/" + registry.m_135815_();
    }

    @Override
    public String m_6055_() {
        return "Registries";
    }

    /** Writes a value of a TYPED kind as {"type": ..., its fields}. */
    private static final class TypedFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> token) {
            Class<?> raw = token.getRawType();
            if (raw.isInterface() && raw != BiomeModifier.class || TYPED.stream().noneMatch(base -> base.isAssignableFrom(raw))) {
                return null;
            }
            TypedFactory factory = this;
            return new TypeAdapter<>() {
                @Override
                @SuppressWarnings("unchecked")
                public void write(JsonWriter out, T value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                        return;
                    }
                    TypeAdapter<Object> delegate = (TypeAdapter<Object>) gson.getDelegateAdapter(factory, TypeToken.get(value.getClass()));
                    JsonObject json = new JsonObject();
                    // The type comes from the class name, so CountPlacement becomes
                    // count_placement, whereas the game's codecs write the type's registry id.
                    json.addProperty("type", snakeCase(value.getClass().getSimpleName()));
                    for (Map.Entry<String, JsonElement> field : delegate.toJsonTree(value).getAsJsonObject().entrySet()) {
                        json.add(field.getKey(), field.getValue());
                    }
                    gson.toJson(json, out);
                }

                @Override
                public T read(JsonReader in) {
                    throw new UnsupportedOperationException("The stand-in only writes worldgen entries");
                }
            };
        }

        private static String snakeCase(String name) {
            return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
        }
    }
}
