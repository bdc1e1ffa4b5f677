// Stand-in for Forge 47 (InputEvent).
package net.minecraftforge.client.event;

public class InputEvent {
}
