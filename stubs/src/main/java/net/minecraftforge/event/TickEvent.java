// Stand-in for Forge 47 (TickEvent).
package net.minecraftforge.event;

public class TickEvent {
}
