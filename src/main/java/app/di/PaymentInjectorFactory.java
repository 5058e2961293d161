/*
 * Creates the payment screen's injector. create throws NullPointerException on a null screen and
 * otherwise returns a new PaymentMembersInjector holding this factory's component.
 */
package app.di;

import com.norviro.norviro.ui.payment.Payment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class PaymentInjectorFactory implements AndroidInjector.Factory<Payment> {
    public final AppComponent component;

    public PaymentInjectorFactory(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<Payment> create(Payment object) {
        Objects.requireNonNull(object);
        return new PaymentMembersInjector(component);
    }
}
