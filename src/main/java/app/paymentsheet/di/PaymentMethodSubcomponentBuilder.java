/*
 * Builder with no inputs. Each call to build wraps the stored FormHostComponent in a new
 * PaymentMethodSubcomponentImpl, with no checks.
 */
package app.paymentsheet.di;

public final class PaymentMethodSubcomponentBuilder implements link.PaymentMethodSubcomponent.Builder {
    public final FormHostComponent component;

    public PaymentMethodSubcomponentBuilder(FormHostComponent component) {
        this.component = component;
    }

    @Override
    public final link.PaymentMethodSubcomponent build() {
        return new subcomponents.PaymentMethodSubcomponentImpl(component);
    }

}
