/*
 * Draws KaledEntity mobs through MobRenderer with a KaledModel, picking the texture from the
 * entity's variant on every texture lookup. A fixed EnumMap links each variant to its image, so
 * the model and layer stay the same while the texture changes.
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
import net.ralvolio.daleks_and_cybermen.entity.custom.KaledEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;
import net.ralvolio.daleks_and_cybermen.entity.variant.KaledVariant;

public class KaledRenderer extends MobRenderer<KaledEntity, KaledModel<KaledEntity>> {
    /**
     * Filled once, when the class loads, with one texture per listed variant. Adding a
     * KaledVariant constant also needs a put here, or that variant has no entry.
     */
    private static final Map<KaledVariant, ResourceLocation> LOCATION_BY_VARIANT =
            Util.m_137469_(Maps.newEnumMap(KaledVariant.class), (map) -> {
                map.put(KaledVariant.BLACK_MALE, new ResourceLocation("daleks_and_cybermen", "textures/entity/kaled_black_male.png"));
                map.put(KaledVariant.BLACK_FEMALE, new ResourceLocation("daleks_and_cybermen", "textures/entity/kaled_black_female.png"));
                map.put(KaledVariant.WHITE_MALE, new ResourceLocation("daleks_and_cybermen", "textures/entity/kaled_white_male.png"));
                map.put(KaledVariant.WHITE_FEMALE, new ResourceLocation("daleks_and_cybermen", "textures/entity/kaled_white_female.png"));
            });

    public KaledRenderer(EntityRendererProvider.Context pContext) {
        // 0.2f is the shadow radius for Kaleds.
        super(pContext, new KaledModel<>(pContext.m_174023_(ModModelLayers.KALED)), 0.2f);
    }

    @Override
    public ResourceLocation m_5478_(KaledEntity pEntity) {
        // Looked up on each call, so a change to the entity's variant shows on the next frame;
        // EnumMap.get returns null for any variant without an entry.
        return LOCATION_BY_VARIANT.get(pEntity.getVariant());
    }

    @Override
    public void m_7392_(KaledEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
