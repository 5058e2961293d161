/*
 * Each get call returns a new PaymentDetailsInjectorFactory built on the component's self field,
 * so every caller gets its own factory.
 */
package app.di;

import javax.inject.Provider;

public final class PaymentDetailsProvider implements Provider<Object> {
    public final AppComponent component;

    public PaymentDetailsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PaymentDetailsInjectorFactory(component.self);
    }
}
