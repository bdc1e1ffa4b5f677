// Stand-in for Forge 47 (InputEvent).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class InputEvent extends Event {
    /** Fired on the Forge bus when a key is pressed or released (the mod reads the key mappings, not the event). */
    public static class Key extends InputEvent {
        public Key(int key, int scanCode, int action, int modifiers) {
        }
    }
}
