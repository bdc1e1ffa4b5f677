// Stand-in for Minecraft 1.20.1 (EntityRendererProvider).
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.EntityRenderersEvent;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    /** create */
    EntityRenderer<T> m_174009_(Context context);

    class Context {
        /** The layer definitions registered at RegisterLayerDefinitions. */
        private final Map<ModelLayerLocation, LayerDefinition> layers = EntityRenderersEvent.RegisterLayerDefinitions.DEFINITIONS;

        /** bakeLayer: a fresh ModelPart tree from the layer's definition */
        public ModelPart m_174023_(ModelLayerLocation layer) {
            // Finds only layers from RegisterLayerDefinitions; the game's context also bakes the
            // game's own entity layers.
            LayerDefinition definition = layers.get(layer);
            if (definition == null) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return definition.m_171564_();
        }
    }
}
