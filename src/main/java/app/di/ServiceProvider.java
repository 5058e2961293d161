/*
 * Each get call returns a new NotificationManagerInjectorFactory built on the component's self
 * field, the same factory type NotificationManagerProvider returns.
 */
package app.di;

import javax.inject.Provider;

public final class ServiceProvider implements Provider<Object> {
    public final AppComponent component;

    public ServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new NotificationManagerInjectorFactory(component.self);
    }
}
