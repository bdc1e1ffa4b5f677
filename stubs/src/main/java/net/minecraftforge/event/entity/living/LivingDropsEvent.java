// Stand-in for Forge 47 (LivingDropsEvent).
package net.minecraftforge.event.entity.living;

public class LivingDropsEvent {
}
