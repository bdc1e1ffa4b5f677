// Stand-in for Forge 47 (EntityAttributeCreationEvent: mods give their living types an AttributeSupplier).
package net.minecraftforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> map = new LinkedHashMap<>();

    public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) {
        // A repeat put within this event also throws here, unlike Forge.
        if (DefaultAttributes.m_22301_(entity) || this.map.containsKey(entity)) {
            throw new IllegalStateException("Duplicate DefaultAttributes entry: " + entity);
        }
        this.map.put(entity, map);
    }

    /** The host's step after the layer definitions: fire the event, keep every supplier. */
    public static void fire(net.minecraftforge.eventbus.api.IEventBus modBus) {
        EntityAttributeCreationEvent event = new EntityAttributeCreationEvent();
        modBus.post(event);
        event.map.forEach(DefaultAttributes::put);
    }
}
