/*
 * Draws ThalScientistEntity with ThalScientistModel. The texture is chosen per entity from a map
 * keyed by ThalScientistVariant. The map is filled once when the class loads and is read on every
 * draw, so the texture tracks the entity's current variant.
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
import net.ralvolio.daleks_and_cybermen.entity.custom.ThalScientistEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;
import net.ralvolio.daleks_and_cybermen.entity.variant.ThalScientistVariant;

public class ThalScientistRenderer extends MobRenderer<ThalScientistEntity, ThalScientistModel<ThalScientistEntity>> {
	/**
	 * EnumMap over ThalScientistVariant, filled once at class load with exactly the MALE and
	 * FEMALE entries below.
	 */
	private static final Map<ThalScientistVariant, ResourceLocation> LOCATION_BY_VARIANT = Util.m_137469_(Maps.newEnumMap(ThalScientistVariant.class),
	map -> {
		map.put(ThalScientistVariant.MALE,
		new ResourceLocation("daleks_and_cybermen", "textures/entity/thal_scientist_male.png"));
		map.put(ThalScientistVariant.FEMALE,
		new ResourceLocation("daleks_and_cybermen", "textures/entity/thal_scientist_female.png"));
	});

	public ThalScientistRenderer(EntityRendererProvider.Context pContext) {
		// Bakes the layer registered under ModModelLayers.THAL_SCIENTIST, with a shadow radius of
		// 0.2.
		super(pContext, new ThalScientistModel<>(pContext.m_174023_(ModModelLayers.THAL_SCIENTIST)), 0.2f);
	}

	@Override
	public ResourceLocation m_5478_(ThalScientistEntity pEntity) {
		// Picks the texture by the entity's current variant on each call; only MALE and FEMALE are
		// mapped.
		return LOCATION_BY_VARIANT.get(pEntity.getVariant());
	}

	@Override
	public void m_7392_(ThalScientistEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
	MultiBufferSource pBuffer, int pPackedLight) {
		// Only delegates to the inherited draw, which calls the texture lookup above.
		super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
	}

}
