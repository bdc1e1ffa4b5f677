// Stand-in for Forge 47 (ForgeEventFactory).
package net.minecraftforge.event;

public class ForgeEventFactory {
}
