// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus: registers listeners and posts events to them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

    /** Returns whether the event was canceled. */
    boolean post(Event event);
}
