/*
 * Each get call returns a new UtilityInjectorFactory built on the component's self field, so every
 * caller receives its own factory.
 */
package app.di;

import javax.inject.Provider;

public final class ConnectionProvider implements Provider<Object> {
    public final AppComponent component;

    public ConnectionProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new UtilityInjectorFactory(component.self);
    }
}
