// Stand-in for Forge 47 (BuildCreativeModeTabContentsEvent).
package net.minecraftforge.event;

public class BuildCreativeModeTabContentsEvent {
}
