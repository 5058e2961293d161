/*
 * Each get call returns a new PaymentPaypalInjectorFactory built on the component's self field, so
 * every caller receives its own factory.
 */
package app.di;

import javax.inject.Provider;

public final class ClientProvider implements Provider<Object> {
    public final AppComponent component;

    public ClientProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PaymentPaypalInjectorFactory(component.self);
    }
}
