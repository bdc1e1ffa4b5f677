// Stand-in for Forge 47 (InputEvent).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class InputEvent extends Event {
    /** Fired on the Forge bus when a key is pressed or released. */
    public static class Key extends InputEvent {
        private final int key;
        private final int modifiers;

        public Key(int key, int scanCode, int action, int modifiers) {
            this.key = key;
            this.modifiers = modifiers;
        }

        public int getKey() {
            return key;
        }

        public int getModifiers() {
            return modifiers;
        }
    }
}
