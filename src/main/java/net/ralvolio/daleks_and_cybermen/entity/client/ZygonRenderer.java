/*
 * Draws ZygonEntity with a ZygonModel built from ZYGON_LAYER and picks each entity's texture from
 * the variant it reports. The texture table is built once, when the class loads, and all renderer
 * instances share it. m_5478_ is its only reader.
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
import net.ralvolio.daleks_and_cybermen.entity.custom.ZygonEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;
import net.ralvolio.daleks_and_cybermen.entity.variant.ZygonVariant;

public class ZygonRenderer extends MobRenderer<ZygonEntity, ZygonModel<ZygonEntity>> {
    /**
     * An EnumMap keyed by ZygonVariant, which the lambda fills with one texture per listed
     * variant; for example, ZYGON_VILLAGER maps to zygon_villager.png.
     */
    private static final Map<ZygonVariant, ResourceLocation> LOCATION_BY_VARIANT = Util.m_137469_(Maps.newEnumMap(ZygonVariant.class), (map) -> {
        map.put(ZygonVariant.ZYGON, new ResourceLocation("daleks_and_cybermen", "textures/entity/zygon.png"));
        map.put(ZygonVariant.ZYGON_VILLAGER, new ResourceLocation("daleks_and_cybermen", "textures/entity/zygon_villager.png"));
    });

    public ZygonRenderer(EntityRendererProvider.Context pContext) {
        // 0.7F is the shadow radius passed to MobRenderer.
        super(pContext, new ZygonModel<>(pContext.m_174023_(ModModelLayers.ZYGON_LAYER)), 0.7F);
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    public ResourceLocation m_5478_(ZygonEntity pEntity) {
        // A variant with no entry in the map yields null here, because EnumMap.get returns null
        // for absent keys.
        return LOCATION_BY_VARIANT.get(pEntity.getVariant());
    }

    @Override
    public void m_7392_(ZygonEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
                       MultiBufferSource pBuffer, int pPackedLight) {
        // Plain delegation, with no Zygon-specific change to the pose or buffers.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
