/*
 * Draws EmptyDalekShellEntity with one shared EmptyDalekShellModel but a skin chosen per entity. A
 * static EnumMap ties each DalekShellVariant to a texture path. m_5478_ looks up the entity's
 * current variant in that map, so the same renderer serves every shell colour. m_7392_ applies the
 * same 0.45 m_85841_ step on m_6162_ as the other Dalek renderers, then delegates.
 */
package net.ralvolio.daleks_and_cybermen.entity.client.daleks;

import com.google.common.collect.Maps;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.EmptyDalekShellEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;
import net.ralvolio.daleks_and_cybermen.entity.variant.DalekShellVariant;

public class EmptyDalekShellRenderer extends MobRenderer<EmptyDalekShellEntity, EmptyDalekShellModel<EmptyDalekShellEntity>> {
    /**
     * Built once at class load: Util.m_137469_ passes a new EnumMap keyed by DalekShellVariant to
     * the lambda, which fills it with 15 entries. Each value is a ResourceLocation in the
     * daleks_and_cybermen namespace under textures/entity/. Adding a variant to the enum without
     * adding a put here leaves that variant with no entry.
     */
    private static final Map<DalekShellVariant, ResourceLocation> LOCATION_BY_VARIANT = Util.m_137469_(Maps.newEnumMap(DalekShellVariant.class), (map) -> {
        map.put(DalekShellVariant.BOMBARDER_DALEK, new ResourceLocation("daleks_and_cybermen", "textures/entity/bombarder_dalek.png"));
        map.put(DalekShellVariant.CHASE_DALEK, new ResourceLocation("daleks_and_cybermen", "textures/entity/chase_dalek.png"));
        map.put(DalekShellVariant.DEAD_PLANET_DALEK, new ResourceLocation("daleks_and_cybermen", "textures/entity/dead_planet_dalek.png"));
        map.put(DalekShellVariant.EXXILION_DALEK, new ResourceLocation("daleks_and_cybermen", "textures/entity/exxilion_dalek.png"));
        map.put(DalekShellVariant.IMPERIAL_DALEK, new ResourceLocation("daleks_and_cybermen", "textures/entity/imperial_dalek.png"));
        map.put(DalekShellVariant.INVASION_DALEK, new ResourceLocation("daleks_and_cybermen", "textures/entity/invasion_dalek.png"));
        map.put(DalekShellVariant.INVASION_PILOT_DALEK, new ResourceLocation("daleks_and_cybermen", "textures/entity/invasion_pilot_dalek.png"));
        map.put(DalekShellVariant.INVASION_SUPREME_DALEK, new ResourceLocation("daleks_and_cybermen", "textures/entity/invasion_supreme_dalek.png"));
        map.put(DalekShellVariant.MASTERPLAN_DALEK, new ResourceLocation("daleks_and_cybermen", "textures/entity/invasion_pilot_dalek.png"));
        map.put(DalekShellVariant.MOVIE_BLACK, new ResourceLocation("daleks_and_cybermen", "textures/entity/movie_black_dalek.png"));
        map.put(DalekShellVariant.MOVIE_RED, new ResourceLocation("daleks_and_cybermen", "textures/entity/movie_red_dalek.png"));
        map.put(DalekShellVariant.MOVIE_BLUE, new ResourceLocation("daleks_and_cybermen", "textures/entity/movie_blue_dalek.png"));
        map.put(DalekShellVariant.RENEGADE_DALEK, new ResourceLocation("daleks_and_cybermen", "textures/entity/renegade_dalek.png"));
        map.put(DalekShellVariant.SPECIAL_WEAPONS_DALEK, new ResourceLocation("daleks_and_cybermen", "textures/entity/special_weapons_dalek.png"));
        map.put(DalekShellVariant.TIME_WAR_DALEK, new ResourceLocation("daleks_and_cybermen", "textures/entity/time_war_dalek.png"));
    });

    public EmptyDalekShellRenderer(EntityRendererProvider.Context pContext) {
        // Uses EMPTY_DALEK_SHELL_LAYER for the model and 0.4f as the MobRenderer shadow radius.
        super(pContext, new EmptyDalekShellModel<>(pContext.m_174023_(ModModelLayers.EMPTY_DALEK_SHELL_LAYER)), 0.4f);
    }


    /**
     * Reads getVariant() on every call, so a variant change on the entity shows up on the next
     * frame. A variant with no map entry makes get return null.
     */
    @Override
    public ResourceLocation m_5478_(EmptyDalekShellEntity pEntity) {
        return LOCATION_BY_VARIANT.get(pEntity.getVariant());
    }


    @Override
    public void m_7392_(EmptyDalekShellEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Changes the pose stack with m_85841_(0.45, 0.45, 0.45) only for entities where m_6162_
        // is true, and does so before super draws.
        if (pEntity.m_6162_()) {
            pMatrixStack.m_85841_(0.45f, 0.45f, 0.45f);
        }

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

}
