// Stand-in for Forge 47 (BlockStateProvider: writes block states, block models and block item models).
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Collects block-state variants and models when run, then writes them as JSON. It produces only
 * "variants" block states, while Forge's provider can also write multipart ones.
 */
public abstract class BlockStateProvider implements DataProvider {
    private static final List<String> HORIZONTAL = List.of("east", "north", "south", "west");

    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final Map<Block, Map<String, JsonObject>> registeredBlocks = new LinkedHashMap<>();

    /**
     * The ExistingFileHelper is ignored. Forge passes it to the model providers so they can track
     * generated files and check that referenced models and textures exist.
     */
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(modid);
        this.itemModels = new ItemModelProvider(modid);
    }

    protected abstract void registerStatesAndModels();

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        blockModels.generatedModels.clear();
        itemModels.generatedModels.clear();
        registeredBlocks.clear();
        registerStatesAndModels();
        PackOutput.PathProvider models = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "models");
        PackOutput.PathProvider states = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "blockstates");
        List<CompletableFuture<?>> futures = new ArrayList<>();
        blockModels.generatedModels.forEach((id, model) -> futures.add(DataProvider.m_253162_(cache, model.toJson(), models.m_245731_(id))));
        itemModels.generatedModels.forEach((id, model) -> futures.add(DataProvider.m_253162_(cache, model.toJson(), models.m_245731_(id))));
        registeredBlocks.forEach((block, variants) -> {
            JsonObject json = new JsonObject();
            JsonObject variantsJson = new JsonObject();
            variants.forEach(variantsJson::add);
            json.add("variants", variantsJson);
            futures.add(DataProvider.m_253162_(cache, json, states.m_245731_(key(block))));
        });
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Block States: " + modid;
    }

    public BlockModelProvider models() {
        return blockModels;
    }

    public ItemModelProvider itemModels() {
        return itemModels;
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    private ResourceLocation key(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block);
    }

    private String name(Block block) {
        return key(block).m_135815_();
    }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation name = key(block);
        return new ResourceLocation(name.m_135827_(), "block/" + name.m_135815_());
    }

    private ResourceLocation extend(ResourceLocation location, String suffix) {
        return new ResourceLocation(location.m_135827_(), location.m_135815_() + suffix);
    }

    /** The variant's model with its rotations; none when 0. */
    private static JsonObject variant(ModelFile model, int x, int y, boolean uvlock) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (x != 0) {
            json.addProperty("x", x);
        }
        if (y != 0) {
            json.addProperty("y", y);
        }
        if (uvlock) {
            json.addProperty("uvlock", true);
        }
        return json;
    }

    /**
     * Registering a block again silently replaces its earlier variants. Forge's variant builder
     * rejects a state that is set more than once.
     */
    private void variants(Block block, Map<String, JsonObject> variants) {
        registeredBlocks.put(block, variants);
    }

    public ModelFile cubeAll(Block block) {
        return models().cubeAll(name(block), blockTexture(block));
    }

    public void simpleBlock(Block block) {
        simpleBlock(block, cubeAll(block));
    }

    public void simpleBlock(Block block, ModelFile model) {
        variants(block, Map.of("", variant(model, 0, 0, false)));
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels().getBuilder(name(block)).parent(model);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    public void logBlock(RotatedPillarBlock block) {
        axisBlock(block, blockTexture(block), extend(blockTexture(block), "_top"));
    }

    public void axisBlock(RotatedPillarBlock block, ResourceLocation side, ResourceLocation end) {
        axisBlock(block, models().cubeColumn(name(block), side, end),
                models().cubeColumnHorizontal(name(block) + "_horizontal", side, end));
    }

    public void axisBlock(RotatedPillarBlock block, ModelFile vertical, ModelFile horizontal) {
        Map<String, JsonObject> variants = new LinkedHashMap<>();
        variants.put("axis=x", variant(horizontal, 90, 90, false));
        variants.put("axis=y", variant(vertical, 0, 0, false));
        variants.put("axis=z", variant(horizontal, 90, 0, false));
        variants(block, variants);
    }

    /** horizontalBlock: the model faces north, turned to the block's facing */
    public void horizontalBlock(Block block, ModelFile model) {
        Map<String, JsonObject> variants = new LinkedHashMap<>();
        for (String facing : HORIZONTAL) {
            variants.put("facing=" + facing, variant(model, 0, (yRot(facing) + 180) % 360, false));
        }
        variants(block, variants);
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile stairs = models().stairs(name, texture, texture, texture);
        ModelFile inner = models().stairsInner(name + "_inner", texture, texture, texture);
        ModelFile outer = models().stairsOuter(name + "_outer", texture, texture, texture);
        Map<String, JsonObject> variants = new LinkedHashMap<>();
        for (String facing : HORIZONTAL) {
            for (String half : List.of("bottom", "top")) {
                for (String shape : List.of("inner_left", "inner_right", "outer_left", "outer_right", "straight")) {
                    // the stairs model faces east, a quarter turn clockwise of north
                    int y = (yRot(facing) + 90) % 360;
                    if (shape.endsWith("_left")) {
                        y += 270;
                    }
                    if (!shape.equals("straight") && half.equals("top")) {
                        y += 90;
                    }
                    y %= 360;
                    ModelFile model = shape.equals("straight") ? stairs : shape.startsWith("inner") ? inner : outer;
                    variants.put("facing=" + facing + ",half=" + half + ",shape=" + shape,
                            variant(model, half.equals("top") ? 180 : 0, y, y != 0 || half.equals("top")));
                }
            }
        }
        variants(block, variants);
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        String name = name(block);
        Map<String, JsonObject> variants = new LinkedHashMap<>();
        variants.put("type=bottom", variant(models().slab(name, texture, texture, texture), 0, 0, false));
        variants.put("type=double", variant(models().getExistingFile(doubleslab), 0, 0, false));
        variants.put("type=top", variant(models().slabTop(name + "_top", texture, texture, texture), 0, 0, false));
        variants(block, variants);
    }

    /** The facing's Y rotation: south 0, west 90, north 180, east 270. */
    private static int yRot(String facing) {
        return switch (facing) {
            case "south" -> 0;
            case "west" -> 90;
            case "north" -> 180;
            default -> 270;
        };
    }
}
