// Stand-in for Forge 47 (an event bus).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class: its static @SubscribeEvent methods; an object: its instance ones. */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    /** Sends the event to its listeners; true when it was cancelled. */
    boolean post(Event event);
}
