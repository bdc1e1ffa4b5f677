/*
 * Generates one advancement during data generation. Its icon is the Cadon leaves block, and its
 * single criterion, enter_gallifrey, is a dimension-change trigger aimed at the Gallifrey level
 * key, so a player earns it by arriving in that dimension.
 */
package net.ralvolio.daleks_and_cybermen.datagen;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.advancements.FrameType;
import net.minecraft.advancements.critereon.ChangeDimensionTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeAdvancementProvider;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;

public class ModAdvancementProvider implements ForgeAdvancementProvider.AdvancementGenerator {
    @Override
    public void generate(HolderLookup.Provider registries, Consumer<Advancement> saver, ExistingFileHelper existingFileHelper) {
        // The three booleans of DisplayInfo are, in order, show toast, announce to chat and
        // hidden. This advancement therefore pops a toast, posts a chat message, and is visible
        // before it is earned.
        Advancement.Builder.m_138353_()
                .m_138358_(new DisplayInfo(
                        new ItemStack(ModBlocks.CADON_LEAVES.get().m_5456_()),
                        Component.m_237113_("Back home..."),
                        Component.m_237113_("The best journey takes you home "),
                        new ResourceLocation("daleks_and_cybermen", "textures/block/cadon_leaves.png"),
                        FrameType.TASK,
                        true, true, false
                ))
                .m_138386_("enter_gallifrey", ChangeDimensionTrigger.TriggerInstance.m_19782_(ModDimensions.GALLIFREY_LEVEL_KEY))
                .save(saver, new ResourceLocation("daleks_and_cybermen", "daleks_and_cybermen"), existingFileHelper);
    }
}
