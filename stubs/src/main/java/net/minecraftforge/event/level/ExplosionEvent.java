// Stand-in for Forge 47 (ExplosionEvent).
package net.minecraftforge.event.level;

public class ExplosionEvent {
}
