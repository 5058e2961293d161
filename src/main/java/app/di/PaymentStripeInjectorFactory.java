/*
 * Creates the Stripe payment screen's injector. create throws NullPointerException on a null
 * screen and otherwise returns a new PaymentStripeMembersInjector over this factory's component.
 */
package app.di;

import com.norviro.norviro.ui.payment.PaymentStripe;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class PaymentStripeInjectorFactory implements AndroidInjector.Factory<PaymentStripe> {
    public final AppComponent component;

    public PaymentStripeInjectorFactory(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<PaymentStripe> create(PaymentStripe object) {
        Objects.requireNonNull(object);
        return new PaymentStripeMembersInjector(component);
    }
}
