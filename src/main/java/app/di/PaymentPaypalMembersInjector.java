/*
 * Injects a PaymentPaypal screen with two fields, in this order: settingsProvider from
 * appComponentProvider, then the view-model factory. A wrong target type fails at the cast before
 * either is set.
 */
package app.di;

import com.norviro.norviro.ui.payment.PaymentPaypal;
import dagger.android.AndroidInjector;

public final class PaymentPaypalMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public PaymentPaypalMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        var instance = (PaymentPaypal) target;
        var foo = component.appComponentProvider.get();
        instance.settingsProvider = foo;
        var bar = component.viewModelFactories.get();
        instance.viewModelFactory = bar;
    }
}
