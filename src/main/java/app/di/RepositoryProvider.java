/*
 * Each get call returns a new PaymentInjectorFactory built on the component's self field, so every
 * caller receives its own factory.
 */
package app.di;

import javax.inject.Provider;

public final class RepositoryProvider implements Provider<Object> {
    public final AppComponent component;

    public RepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PaymentInjectorFactory(component.self);
    }
}
