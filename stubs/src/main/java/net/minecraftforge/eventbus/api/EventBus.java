// Stand-in for Forge 47 (the event bus): listeners get the events of their parameter's type and subtypes.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Event> call) {
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (!method.isAnnotationPresent(SubscribeEvent.class)
                        || Modifier.isStatic(method.getModifiers()) != statics
                        || method.getParameterCount() != 1) {
                    // Methods with another number of parameters are skipped quietly, whereas
                    // Forge's bus throws for them.
                    continue;
                }
                method.setAccessible(true);
                Object receiver = statics ? null : target;
                listeners.add(new Listener(method.getParameterTypes()[0], event -> invoke(method, receiver, event)));
            }
            if (statics) {
                break;
            }
        }
    }

    private static void invoke(Method method, Object receiver, Event event) {
        try {
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException runtime) {
                throw runtime;
            }
            if (cause instanceof Error error) {
                throw error;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        // The lambda's parameter type is not kept at run time: a listener whose cast fails before
        // its body runs (in the lambda, or right here where the lambda's frames are hidden) is one
        // for another event type, which it is then no longer offered.
        Set<Class<?>> otherTypes = ConcurrentHashMap.newKeySet();
        listeners.add(new Listener(Event.class, event -> {
            if (otherTypes.contains(event.getClass())) {
                return;
            }
            try {
                ((Consumer<Event>) consumer).accept(event);
            } catch (ClassCastException e) {
                StackTraceElement[] trace = e.getStackTrace();
                if (trace.length == 0 || !trace[0].getClassName().contains("$$Lambda")
                        && !(trace[0].getClassName().equals(EventBus.class.getName()) && trace[0].getMethodName().startsWith("lambda$addListener"))) {
                    throw e;
                }
                otherTypes.add(event.getClass());
            }
        }));
    }

    @Override
    public boolean post(Event event) {
        // Listeners run in registration order with no priorities, and a cancelled event still
        // reaches later listeners, whereas Forge orders listeners by priority and skips cancelled
        // events unless a listener asks for them.
        for (Listener listener : listeners) {
            if (listener.type().isInstance(event)) {
                listener.call().accept(event);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
