// Stand-in for Forge 47 (SpawnPlacementRegisterEvent).
package net.minecraftforge.event.entity;

public class SpawnPlacementRegisterEvent {
}
