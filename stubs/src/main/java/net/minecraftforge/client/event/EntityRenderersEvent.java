// Stand-in for Forge 47 (EntityRenderersEvent).
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    /** Fired on the mod bus to collect the mod's model layers. */
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        /** Every layer definition registered, kept for reading and for baking. */
        public static final Map<ModelLayerLocation, LayerDefinition> DEFINITIONS = new LinkedHashMap<>();

        public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
            DEFINITIONS.put(layerLocation, supplier.get());
        }
    }
}
