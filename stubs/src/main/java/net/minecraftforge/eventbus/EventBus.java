// Stand-in for Forge's net.minecraftforge.eventbus.EventBus: listeners by priority, dispatched by event type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    /** A null type means the listener's type is unknown (a lambda): it is tried, and event classes it fails to cast are remembered. */
    private record Listener(EventPriority priority, boolean receiveCanceled, @Nullable Class<?> type, Consumer<Event> handler,
                            Set<Class<?>> rejected) {
        Listener(EventPriority priority, boolean receiveCanceled, @Nullable Class<?> type, Consumer<Event> handler) {
            this(priority, receiveCanceled, type, handler, ConcurrentHashMap.newKeySet());
        }
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass) {
                continue;
            }
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                throw new IllegalArgumentException("@SubscribeEvent method must take one Event: " + method);
            }
            method.setAccessible(true);
            Object receiver = isClass ? null : target;
            add(new Listener(subscribe.priority(), subscribe.receiveCanceled(), method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(receiver, event);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException r) {
                        throw r;
                    }
                    if (e.getCause() instanceof Error err) {
                        throw err;
                    }
                    throw new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        // Forge resolves the lambda's event type when it is added; here the type stays unknown, so
        // post hands each new event class to the lambda once and remembers the classes whose cast
        // fails.
        add(new Listener(EventPriority.NORMAL, false, null, (Consumer<Event>) consumer));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(priority, receiveCancelled, eventType, (Consumer<Event>) consumer));
    }

    private synchronized void add(Listener listener) {
        int at = 0;
        while (at < listeners.size() && listeners.get(at).priority.compareTo(listener.priority) <= 0) {
            at++;
        }
        listeners.add(at, listener);
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : listeners) {
            if (event.isCanceled() && !listener.receiveCanceled) {
                continue;
            }
            if (listener.type != null) {
                if (listener.type.isInstance(event)) {
                    listener.handler.accept(event);
                }
                continue;
            }
            if (listener.rejected.contains(event.getClass())) {
                continue;
            }
            try {
                listener.handler.accept(event);
            } catch (ClassCastException e) {
                // The lambda's own cast of the event (a hidden frame) failed: it listens for another event type.
                StackTraceElement[] trace = e.getStackTrace();
                // Only a failed cast at the lambda's own frame or in this class marks the event
                // class rejected; a ClassCastException thrown deeper inside the handler's body is
                // rethrown to the poster.
                if (trace.length > 0 && !trace[0].getClassName().equals(EventBus.class.getName()) && !trace[0].getClassName().contains("$$Lambda")) {
                    throw e;
                }
                listener.rejected.add(event.getClass());
            }
        }
        return event.isCanceled();
    }
}
