/*
 * Provider whose every get() returns a new PaymentSheetSubcomponentBuilder over the component's
 * selfComponent. PaymentSheetComponent hands one to the LinkHandlerFactory.
 */
package app.paymentsheet.di;

import dagger.internal.Provider;

public final class SubcomponentBuilderProvider implements Provider {
    public final PaymentSheetComponent component;

    public SubcomponentBuilderProvider(PaymentSheetComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PaymentSheetSubcomponentBuilder(this.component.selfComponent);
    }


}
