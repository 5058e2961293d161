/*
 * Provider whose every get() returns a new PaymentSheetLinkComponentBuilder over the component's
 * selfComponent. PaymentSheetComponent hands one to the LinkCoordinatorFactory.
 */
package app.paymentsheet.di;

import dagger.internal.Provider;

public final class LinkComponentBuilderProvider implements Provider {
    public final PaymentSheetComponent component;

    public LinkComponentBuilderProvider(PaymentSheetComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PaymentSheetLinkComponentBuilder(this.component.selfComponent);
    }

}
