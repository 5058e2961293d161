/*
 * Provider whose every get() returns a new PaymentMethodSubcomponentBuilder over the host's
 * selfComponent, uncached.
 */
package app.paymentsheet.di;

import dagger.internal.Provider;

public final class PaymentMethodSubcomponentProvider implements Provider {
    public final FormHostComponent component;

    public PaymentMethodSubcomponentProvider(FormHostComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PaymentMethodSubcomponentBuilder(this.component.selfComponent);
    }

}
