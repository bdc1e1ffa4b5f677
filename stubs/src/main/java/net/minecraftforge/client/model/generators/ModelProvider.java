// Stand-in for Forge 47 (ModelProvider: the models generated into one folder, block or item).
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Forge's ModelProvider, this is not a DataProvider itself, and it keeps no
 * ExistingFileHelper. BlockStateProvider's run writes its models, and nothing tracks generated
 * files or checks existing ones.
 */
public abstract class ModelProvider<T extends ModelBuilder<T>> {
    protected final String modid;
    protected final String folder;
    private final Function<ResourceLocation, T> factory;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(String modid, String folder, Function<ResourceLocation, T> factory) {
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
    }

    /** The builder for the model at path ("name" goes in this provider's folder, in the mod's namespace). */
    public T getBuilder(String path) {
        ResourceLocation location = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
        if (!location.m_135815_().contains("/")) {
            location = new ResourceLocation(location.m_135827_(), folder + "/" + location.m_135815_());
        }
        return generatedModels.computeIfAbsent(location, factory);
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(getExistingFile(parent));
    }

    public T withExistingParent(String name, String parent) {
        return withExistingParent(name, new ResourceLocation(parent));
    }

    /**
     * Does no existence check. Forge returns a file that asserts the model exists and fails the
     * run when it is missing, while here any location is accepted.
     */
    public ModelFile.UncheckedModelFile getExistingFile(ResourceLocation path) {
        return new ModelFile.UncheckedModelFile(path);
    }

    public T singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        return withExistingParent(name, parent).texture(textureKey, texture);
    }

    public T cubeAll(String name, ResourceLocation texture) {
        return singleTexture(name, new ResourceLocation("block/cube_all"), "all", texture);
    }

    public T cubeColumn(String name, ResourceLocation side, ResourceLocation end) {
        return withExistingParent(name, "block/cube_column").texture("side", side).texture("end", end);
    }

    public T cubeColumnHorizontal(String name, ResourceLocation side, ResourceLocation end) {
        return withExistingParent(name, "block/cube_column_horizontal").texture("side", side).texture("end", end);
    }

    public T cross(String name, ResourceLocation cross) {
        return singleTexture(name, new ResourceLocation("block/cross"), "cross", cross);
    }

    public T sign(String name, ResourceLocation texture) {
        return getBuilder(name).texture("particle", texture);
    }

    private T sideBottomTop(String name, String parent, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, parent).texture("side", side).texture("bottom", bottom).texture("top", top);
    }

    public T stairs(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/stairs", side, bottom, top);
    }

    public T stairsInner(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/inner_stairs", side, bottom, top);
    }

    public T stairsOuter(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/outer_stairs", side, bottom, top);
    }

    public T slab(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/slab", side, bottom, top);
    }

    public T slabTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/slab_top", side, bottom, top);
    }
}
