/*
 * Draws CybermanVillagerEntity with a VillagerCybermanModel and chooses the texture per entity.
 * m_5478_ reads the entity's variant and looks it up in a static EnumMap holding one texture for
 * DEFAULT and one for OPEN. The render override only forwards to MobRenderer.
 */
package net.ralvolio.daleks_and_cybermen.entity.client;

import com.google.common.collect.Maps;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.CybermanVillagerEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;
import net.ralvolio.daleks_and_cybermen.entity.variant.VillagerCybermanVariant;

public class CybermanVillagerRenderer extends MobRenderer<CybermanVillagerEntity, VillagerCybermanModel<CybermanVillagerEntity>> {

    /**
     * Built once when the class loads: Maps.newEnumMap gives an empty map keyed by
     * VillagerCybermanVariant, and the lambda puts both textures into it.
     */
    private static final Map<VillagerCybermanVariant, ResourceLocation> LOCATION_BY_VARIANT =
            Util.m_137469_(Maps.newEnumMap(VillagerCybermanVariant.class), (map) -> {
                map.put(VillagerCybermanVariant.DEFAULT, new ResourceLocation("daleks_and_cybermen", "textures/entity/cybermen_villager.png"));
                map.put(VillagerCybermanVariant.OPEN, new ResourceLocation("daleks_and_cybermen", "textures/entity/cybermen_villager_open.png"));
            });

    public CybermanVillagerRenderer(EntityRendererProvider.Context pContext) {
        // Uses the same 0.7f shadow radius as CybermanRenderer.
        super(pContext, new VillagerCybermanModel<>(pContext.m_174023_(ModModelLayers.CYBERMAN_VILLAGER_LAYER)), 0.7f);
    }

    @Override
    public ResourceLocation m_5478_(CybermanVillagerEntity pEntity) {

        // A variant with no entry in LOCATION_BY_VARIANT makes EnumMap.get return null here, so
        // each new VillagerCybermanVariant constant needs its own texture added to the map above.
        return LOCATION_BY_VARIANT.get(pEntity.getVariant());
    }

    @Override
    public void m_7392_(CybermanVillagerEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);

    }
}
