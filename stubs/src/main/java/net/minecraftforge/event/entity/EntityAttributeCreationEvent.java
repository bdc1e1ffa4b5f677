// Stand-in for Forge 47 (EntityAttributeCreationEvent).
package net.minecraftforge.event.entity;

public class EntityAttributeCreationEvent {
}
