// Stand-in for Minecraft 1.20.1 (ThrownItemRenderer: no item models here, so it draws nothing of its own).
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ThrownItemRenderer<T extends Entity> extends EntityRenderer<T> {
    /** TextureAtlas.LOCATION_BLOCKS: thrown items draw from the block atlas */
    private static final ResourceLocation LOCATION_BLOCKS = new ResourceLocation("textures/atlas/blocks.png");

    public ThrownItemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return LOCATION_BLOCKS;
    }
}
