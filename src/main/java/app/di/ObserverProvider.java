/*
 * Each get call returns a new PaymentStripeInjectorFactory built on the component's self field, so
 * nothing is shared between calls.
 */
package app.di;

import javax.inject.Provider;

public final class ObserverProvider implements Provider<Object> {
    public final AppComponent component;

    public ObserverProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PaymentStripeInjectorFactory(component.self);
    }
}
