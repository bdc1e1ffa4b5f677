/*
 * Generates the recipe data for the mod's items and blocks. The overriding method builds five
 * shaped recipes, and each chain ends by handing its finished recipe to the writer it received.
 * The three static helpers turn a list of ingredients into cooking recipes. Two of them fix the
 * serializer and the name suffix, then delegate to the shared loop in the third.
 */
package net.ralvolio.daleks_and_cybermen.datagen;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import net.ralvolio.daleks_and_cybermen.items.ModItems;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder
{
    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Each chain below names a result and lays out rows of single-letter keys. It binds every
     * letter used to an item, attaches an unlock criterion under a string key and passes the
     * recipe to pWriter. A space in a row leaves that cell empty.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // The third argument 9 is the output count. The rows put 'A' in the eight outer cells and
        // 'H' in the centre, so eight of one item around one of another give nine of the result.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.CYBER_IRON.get(), 9)
                .m_126130_("AAA")
                .m_126130_("AHA")
                .m_126130_("AAA")
                .m_126127_('A', Items.f_42416_)
                .m_126127_('H', Items.f_42417_)
                .m_126132_("has_iron", m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(Items.f_42416_).m_45077_()))
                .m_176498_(pWriter);

        // Same ring layout and count as the recipe above, with a different centre item and
        // criterion name.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.ULTIMATE_SPONGE.get(), 9)
                .m_126130_("AAA")
                .m_126130_("AHA")
                .m_126130_("AAA")
                .m_126127_('A', Items.f_42416_)
                .m_126127_('H', Items.f_41902_)
                .m_126132_("has_sponge", m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(Items.f_41902_).m_45077_()))
                .m_176498_(pWriter);
        
        // Built without a count argument, unlike the two above. Five letters fill the full 3x3
        // grid, with the mod's cyber iron in the centre, so this recipe needs the output of the
        // first one.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.CYBERMAN_VILLAGER_TELEPORTER.get())
                .m_126130_("VDV")
                .m_126130_("AHA")
                .m_126130_("CCC")
                .m_126127_('C', Items.f_41913_)
                .m_126127_('V', Items.f_151049_)
                .m_126127_('A', Items.f_42415_)
                .m_126127_('D', Items.f_42587_)
                .m_126127_('H', ModItems.CYBER_IRON.get())
                .m_126132_("has_cyber_iron", m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(ModItems.CYBER_IRON.get()).m_45077_()))
                .m_176498_(pWriter);

        // Only two rows: four cyber iron take both outer columns, 'H' sits at top centre, and the
        // cell below it stays empty.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.CYBERMAN_MASK.get())
                .m_126130_("AHA")
                .m_126130_("A A")
                .m_126127_('A', ModItems.CYBER_IRON.get())
                .m_126127_('H', Items.f_42587_)
                .m_126132_("has_iron", m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(ModItems.CYBER_IRON.get()).m_45077_()))
                .m_176498_(pWriter);

        // Five dalekanium form an arch: the full top row plus both ends of the second row, with
        // its middle empty.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.DALEKANIUM_RADIATION_HELMET.get())
                .m_126130_("AAA")
                .m_126130_("A A")
                .m_126127_('A', ModItems.DALEKANIUM.get())
                .m_126132_("has_dalekanium", m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(ModItems.DALEKANIUM.get()).m_45077_()))
                .m_176498_(pWriter);
    }

    /**
     * Fixes the serializer to RecipeSerializer.f_44091_ and the suffix to "_from_smelting", then
     * delegates to m_245809_.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients,
                                RecipeCategory pCategory, ItemLike pResult,
                                float pExperience, int pCookingTIme, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory,
                pResult, pExperience, pCookingTIme, pGroup, "_from_smelting");
    }
    /**
     * Same delegation as above, with RecipeSerializer.f_44092_ and the suffix "_from_blasting".
     */
    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients,
                                RecipeCategory pCategory, ItemLike pResult,
                                float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory,
                pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }
    /**
     * Emits one cooking recipe per entry of pIngredients, all sharing pGroup, so an empty list
     * writes nothing.
     */
    protected static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer,
                                List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience,
                                int pCookingTime, String pGroup, String pRecipeName)
    {
        for (ItemLike itemlike : pIngredients)
        {
            SimpleCookingRecipeBuilder
                    .m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult, pExperience,
                            pCookingTime, pCookingSerializer)
                    .m_126145_(pGroup).m_126132_(m_176602_(itemlike),
                            m_125977_(itemlike))
                    .m_176500_(pFinishedRecipeConsumer, "daleks_and_cybermen:" +
                            m_176632_(pResult) + pRecipeName + "_" + m_176632_(itemlike));
        }
    }
}
