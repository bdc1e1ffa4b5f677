// Stand-in for Forge 47 (LivingEvent).
package net.minecraftforge.event.entity.living;

public class LivingEvent {
}
