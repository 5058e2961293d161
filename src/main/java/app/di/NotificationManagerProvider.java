/*
 * Each get call returns a new NotificationManagerInjectorFactory built on the component's self
 * field; ServiceProvider returns the same factory type.
 */
package app.di;

import javax.inject.Provider;

public final class NotificationManagerProvider implements Provider<Object> {
    public final AppComponent component;

    public NotificationManagerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new NotificationManagerInjectorFactory(component.self);
    }
}
