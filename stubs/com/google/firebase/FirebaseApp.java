// Stand-in for Firebase's com.google.firebase.FirebaseApp (not served).
package com.google.firebase;

import com.google.firebase.components.ComponentContainer;

import java.util.HashMap;
import java.util.Map;

/**
 * The default Firebase app of the process, made on first use, and the container of its components:
 * one instance of each component class, made on first request with its no-argument constructor.
 */
public class FirebaseApp implements ComponentContainer {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static FirebaseApp defaultApp;

    private final String name;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(String name) {
        this.name = name;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(DEFAULT_APP_NAME);
        }
        return defaultApp;
    }

    public String getName() {
        return name;
    }

    @Override
    public synchronized <T> T get(Class<T> componentClass) {
        Object component = components.get(componentClass);
        if (component == null) {
            try {
                java.lang.reflect.Constructor<T> constructor = componentClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                component = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component of " + componentClass.getName(), e);
            }
            components.put(componentClass, component);
        }
        return componentClass.cast(component);
    }
}
