/*
 * Provider whose every get() returns a new PaymentSheetFormComponentBuilder over the component's
 * selfComponent. PaymentSheetComponent keeps one as formComponentBuilderProvider.
 */
package app.paymentsheet.di;

import dagger.internal.Provider;

public final class FormComponentBuilderProvider implements Provider {
    public final PaymentSheetComponent component;

    public FormComponentBuilderProvider(PaymentSheetComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PaymentSheetFormComponentBuilder(this.component.selfComponent);
    }


}
