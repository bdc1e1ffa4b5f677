// Stand-in for Minecraft 1.20.1 with Forge 47 (BlockLootSubProvider: the loot tables of blocks).
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.ApplyExplosionDecay;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private static final LootItemCondition.Builder HAS_SILK_TOUCH = () -> matchTool("enchantments",
            enchantment("minecraft:silk_touch"));
    private static final LootItemCondition.Builder HAS_SHEARS = () -> matchTool("items", "minecraft:shears");
    private static final LootItemCondition.Builder HAS_SHEARS_OR_SILK_TOUCH = () -> {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:any_of");
        JsonArray terms = new JsonArray();
        terms.add(HAS_SHEARS.toJson());
        terms.add(HAS_SILK_TOUCH.toJson());
        json.add("terms", terms);
        return json;
    };
    private static final LootItemCondition.Builder HAS_NO_SHEARS_OR_SILK_TOUCH = HAS_SHEARS_OR_SILK_TOUCH.m_81807_();
    private static final float[] NORMAL_LEAVES_STICK_CHANCES = {0.02F, 0.022222223F, 0.025F, 0.033333335F, 0.1F};
    /** NORMAL_LEAVES_SAPLING_CHANCES */
    protected static final float[] f_244509_ = {0.05F, 0.0625F, 0.083333336F, 0.1F};

    private final Set<Item> explosionResistant;
    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    /**
     * enabledFeatures is ignored here; Minecraft keeps it and, when generating, skips blocks that
     * are not enabled for it.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
    }

    /** generate: the subclass adds its tables */
    protected abstract void m_245660_();

    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        Set<ResourceLocation> seen = new HashSet<>();
        for (Block block : getKnownBlocks()) {
            ResourceLocation table = block.m_60589_();
            if (!table.equals(BuiltInLootTables.f_78712_) && seen.add(table)) {
                LootTable.Builder builder = map.remove(table);
                if (builder == null) {
                    throw new IllegalStateException("Missing loottable '" + table + "' for '" + ForgeRegistries.BLOCKS.getKey(block) + "'");
                }
                output.accept(table, builder);
            }
        }
        if (!map.isEmpty()) {
            throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
        }
    }

    /** Forge: the blocks that must each have a table. */
    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    /** applyExplosionDecay */
    protected <T extends FunctionUserBuilder<T>> T m_246108_(ItemLike item, FunctionUserBuilder<T> builder) {
        return explosionResistant.contains(item.m_5456_()) ? builder.m_79073_() : builder.m_79078_(ApplyExplosionDecay.m_80037_());
    }

    /** applyExplosionCondition */
    protected <T extends ConditionUserBuilder<T>> T m_247733_(ItemLike item, ConditionUserBuilder<T> builder) {
        return explosionResistant.contains(item.m_5456_()) ? builder.m_79073_() : builder.m_79080_(ExplosionCondition.m_81661_());
    }

    /** createSingleItemTable */
    public LootTable.Builder m_245178_(ItemLike item) {
        return LootTable.m_79147_().m_79161_(m_247733_(item, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F))
                .m_79076_(LootItem.m_79579_(item))));
    }

    /** createSelfDropDispatchTable: the block itself when the condition holds, else the entry */
    protected static LootTable.Builder m_245929_(Block block, LootItemCondition.Builder condition,
                                                 LootPoolEntryContainer.Builder<?> otherwise) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F))
                .m_79076_(LootItem.m_79579_(block).m_79080_(condition).m_7170_(otherwise)));
    }

    /** createSilkTouchDispatchTable */
    protected static LootTable.Builder m_247502_(Block block, LootPoolEntryContainer.Builder<?> otherwise) {
        return m_245929_(block, HAS_SILK_TOUCH, otherwise);
    }

    /** createSilkTouchOrShearsDispatchTable */
    protected static LootTable.Builder m_245895_(Block block, LootPoolEntryContainer.Builder<?> otherwise) {
        return m_245929_(block, HAS_SHEARS_OR_SILK_TOUCH, otherwise);
    }

    /** createOreDrop */
    protected LootTable.Builder m_246109_(Block block, Item item) {
        return m_247502_(block, m_246108_(block, LootItem.m_79579_(item).m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    /** createLeavesDrops */
    protected LootTable.Builder m_246047_(Block leaves, Block sapling, float... chances) {
        return m_245895_(leaves, m_247733_(leaves, LootItem.m_79579_(sapling)).m_79080_(tableBonus(chances)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79080_(HAS_NO_SHEARS_OR_SILK_TOUCH)
                        .m_79076_(m_246108_(leaves, LootItem.lootTableItem(new ResourceLocation("stick"))
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 2.0F))))
                                .m_79080_(tableBonus(NORMAL_LEAVES_STICK_CHANCES))));
    }

    /** createSlabItemTable: two when the slab is double */
    protected LootTable.Builder m_247233_(Block slab) {
        LootItemCondition.Builder isDouble = () -> {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:block_state_property");
            json.addProperty("block", ForgeRegistries.BLOCKS.getKey(slab).toString());
            JsonObject properties = new JsonObject();
            properties.addProperty("type", "double");
            json.add("properties", properties);
            return json;
        };
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F))
                .m_79076_(m_246108_(slab, LootItem.m_79579_(slab)
                        .m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(2.0F)).m_79080_(isDouble)))));
    }

    /** createSilkTouchOnlyTable */
    protected static LootTable.Builder m_246386_(ItemLike item) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79080_(HAS_SILK_TOUCH)
                .m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(item)));
    }

    /** dropWhenSilkTouch */
    public void m_245644_(Block block) {
        m_246481_(block, BlockLootSubProvider::m_246386_);
    }

    /** dropOther */
    public void m_245393_(Block block, ItemLike drop) {
        m_247577_(block, m_245178_(drop));
    }

    /** dropSelf */
    public void m_245724_(Block block) {
        m_245393_(block, block);
    }

    /** add */
    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        m_247577_(block, factory.apply(block));
    }

    /** add */
    protected void m_247577_(Block block, LootTable.Builder table) {
        map.put(block.m_60589_(), table);
    }

    private static LootItemCondition.Builder tableBonus(float... chances) {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:table_bonus");
            json.addProperty("enchantment", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(Enchantments.f_44987_)));
            JsonArray array = new JsonArray();
            for (float chance : chances) {
                array.add(chance);
            }
            json.add("chances", array);
            return json;
        };
    }

    private static JsonObject matchTool(String key, Object value) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:match_tool");
        JsonObject predicate = new JsonObject();
        JsonArray array = new JsonArray();
        if (value instanceof JsonObject object) {
            array.add(object);
        } else {
            array.add(value.toString());
        }
        predicate.add(key, array);
        json.add("predicate", predicate);
        return json;
    }

    private static JsonObject enchantment(String id) {
        JsonObject json = new JsonObject();
        json.addProperty("enchantment", id);
        JsonObject levels = new JsonObject();
        levels.addProperty("min", 1);
        json.add("levels", levels);
        return json;
    }
}
