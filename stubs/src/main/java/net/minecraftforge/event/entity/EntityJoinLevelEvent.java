// Stand-in for Forge 47 (EntityJoinLevelEvent).
package net.minecraftforge.event.entity;

public class EntityJoinLevelEvent {
}
