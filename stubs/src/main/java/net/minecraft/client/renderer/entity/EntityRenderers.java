// Stand-in for Minecraft 1.20.1 (EntityRenderers).
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    /** PROVIDERS: the renderer provider of each entity type, kept for reading */
    public static final Map<EntityType<?>, EntityRendererProvider<?>> f_174031_ = new LinkedHashMap<>();

    /** register */
    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        f_174031_.put(type, provider);
    }

    /** The renderer of one entity type, made from its registered provider. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<T> create(EntityType<T> type, EntityRendererProvider.Context context) {
        EntityRendererProvider<?> provider = f_174031_.get(type);
        if (provider == null) {
            throw new IllegalArgumentException("No renderer registered for " + type);
        }
        return (EntityRenderer<T>) provider.m_174009_(context);
    }
}
