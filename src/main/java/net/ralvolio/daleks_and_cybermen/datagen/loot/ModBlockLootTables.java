/*
 * Declares drop tables for the mod's blocks. The generation method sends most blocks through
 * m_245724_. It gives the two dalekanium ores, the leaves and the slabs tables built by other
 * inherited helpers. getKnownBlocks reports every block in ModBlocks.BLOCKS as the set this
 * provider covers.
 */
package net.ralvolio.daleks_and_cybermen.datagen.loot;

import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import net.ralvolio.daleks_and_cybermen.items.ModItems;

public class ModBlockLootTables extends BlockLootSubProvider
{

    public ModBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        // Most entries use the one-argument m_245724_. The rest register a table through m_246481_
        // with a lambda, or through m_247577_ with a table built in advance.
        this.m_245724_(ModBlocks.CADON_LOG.get());
        // The lambda reads the ore from ModBlocks rather than from its argument. Both ore variants
        // pass ModItems.DALEKANIUM to m_246109_, so they share one drop item.
        this.m_246481_(ModBlocks.DALEKANIUM_DEEPSLATE_ORE.get(), (block) -> this.m_246109_(ModBlocks.DALEKANIUM_DEEPSLATE_ORE.get(), ModItems.DALEKANIUM.get()));
        this.m_246481_(ModBlocks.DALEKANIUM_ORE.get(), (block) -> this.m_246109_(ModBlocks.DALEKANIUM_ORE.get(), ModItems.DALEKANIUM.get()));
        this.m_245724_(ModBlocks.CADON_WOOD.get());
        this.m_245724_(ModBlocks.STRIPPED_CADON_LOG.get());
        this.m_245724_(ModBlocks.STRIPPED_CADON_WOOD.get());
        this.m_245724_(ModBlocks.CAVE_GAME_STONE.get());
        this.m_245724_(ModBlocks.CAVE_GAME_GRASS.get());
        this.m_245724_(ModBlocks.CADON_PLANKS.get());
        this.m_245724_(ModBlocks.GRAVITATION_GENERATOR.get());
        this.m_245724_(ModBlocks.DALEKIUM_BLOCK.get());
        // Unlike the ore lambdas, this one uses the block it receives. It passes CADON_SAPLING and
        // the inherited f_244509_ as the other inputs to m_246047_.
        this.m_246481_(ModBlocks.CADON_LEAVES.get(), (block) -> m_246047_(block, ModBlocks.CADON_SAPLING.get(), f_244509_));
        this.m_245724_(ModBlocks.TUNGSTEN_PLATE.get());
        this.m_245724_(ModBlocks.TUNGSTEN.get());
        this.m_245724_(ModBlocks.TUNGSTEN_GRATE.get());
        this.m_245724_(ModBlocks.TUNGSTEN_PLATE_SLABS.get());
        this.m_245724_(ModBlocks.VORTEX_ENGINE.get());
        this.m_245724_(ModBlocks.TUNGSTEN_PLATE_STAIRS.get());
        this.m_245724_(ModBlocks.TUNGSTEN_GRATE.get());
        this.m_247577_(ModBlocks.TUNGSTEN_PLATE_SLABS.get(), this.m_247233_(ModBlocks.TUNGSTEN_PLATE_SLABS.get()));
        this.m_245724_(ModBlocks.CADON_SAPLING.get());
        this.m_245724_(ModBlocks.CYBERMAN_VILLAGER_TELEPORTER.get());
        // The only block here that goes through m_245644_ rather than m_245724_.
        this.m_245644_(ModBlocks.ULTIMATE_SPONGE.get());
        this.m_245724_(ModBlocks.SMALL_SHIP_ENGINE.get());
        this.m_245724_(ModBlocks.DALEK_SHIP_ENGINE.get());
        this.m_245724_(ModBlocks.FORCE_FIELD.get());
        this.m_245724_(ModBlocks.FORCE_FIELD_2.get());
        this.m_245724_(ModBlocks.FORCE_FIELD_3.get());
        this.m_245724_(ModBlocks.FORCE_FIELD_GENERATOR.get());
        this.m_245724_(ModBlocks.PRISONER_TELEPORTER.get());
        this.m_245724_(ModBlocks.MAUVE_IRON_BLOCK.get());
        this.m_245724_(ModBlocks.BLUEPRINT.get());
        this.m_245724_(ModBlocks.FOOD_MACHINE.get());
        this.m_245724_(ModBlocks.BLUEPRINT_UPLOADER.get());
    }

    /**
     * Builds a table for pBlock whose entry is item, with a count drawn uniformly from 2.0 to 5.0
     * and then adjusted by ApplyBonusCount for enchantment f_44987_. m_246108_ and m_247502_ wrap
     * that entry, each taking pBlock as its block argument.
     */
    protected LootTable.Builder createCopperLikeOreDrops(Block pBlock, Item item) {
        return m_247502_(pBlock, this.m_246108_(pBlock, LootItem.m_79579_(item).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 5.0F))).m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    protected Iterable<Block> getKnownBlocks() {
        // The method reference forms an Iterable whose iterator() opens a new stream over the
        // registry entries on each call, so callers can iterate it more than once. Each
        // RegistryObject is resolved with get only while iterating, so the blocks must be
        // registered by then.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
