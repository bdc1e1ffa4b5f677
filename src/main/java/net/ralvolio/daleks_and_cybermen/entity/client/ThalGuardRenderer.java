/*
 * Draws ThalGuardEntity with ThalGuardModel. The texture is picked per entity from a map keyed by
 * the entity's ThalVariant. The map is built once when the class loads, and every frame's texture
 * request is a lookup in it.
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
import net.ralvolio.daleks_and_cybermen.entity.custom.ThalGuardEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;
import net.ralvolio.daleks_and_cybermen.entity.variant.ThalVariant;

public class ThalGuardRenderer extends MobRenderer<ThalGuardEntity, ThalGuardModel<ThalGuardEntity>> {
	/**
	 * EnumMap filled once at class load; it holds exactly the two entries put below.
	 */
	private static final Map<ThalVariant, ResourceLocation> LOCATION_BY_VARIANT = Util.m_137469_(Maps.newEnumMap(ThalVariant.class),
	map -> {
		map.put(ThalVariant.BLACK_MALE, new ResourceLocation("daleks_and_cybermen", "textures/entity/thal_solider_male.png"));
		map.put(ThalVariant.BLACK_FEMALE, new ResourceLocation("daleks_and_cybermen", "textures/entity/thal_solider_female.png"));
	});

	public ThalGuardRenderer(EntityRendererProvider.Context pContext) {
		// Bakes the layer registered under ModModelLayers.THAL_GUARD; 0.2 gives a smaller shadow
		// than the 0.7 used by the villager renderers.
		super(pContext, new ThalGuardModel<>(pContext.m_174023_(ModModelLayers.THAL_GUARD)), 0.2f);
	}

	@Override
	public ResourceLocation m_5478_(ThalGuardEntity pEntity) {
		// Looks up by the entity's current variant, so a change of variant changes the texture on
		// the next frame; only BLACK_MALE and BLACK_FEMALE have entries.
		return LOCATION_BY_VARIANT.get(pEntity.getVariant());
	}

	@Override
	public void m_7392_(ThalGuardEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
		// Only delegates to the inherited draw, which asks for the texture above.
		super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
	}
}
