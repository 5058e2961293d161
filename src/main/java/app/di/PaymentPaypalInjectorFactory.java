/*
 * Creates injectors for PaymentPaypal targets. A null target throws NullPointerException and any
 * other type throws ClassCastException before a new PaymentPaypalMembersInjector is returned.
 */
package app.di;

import com.norviro.norviro.ui.payment.PaymentPaypal;
import dagger.android.AndroidInjector;

public final class PaymentPaypalInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public PaymentPaypalInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((PaymentPaypal) target).getClass();
        return new PaymentPaypalMembersInjector(component);
    }
}
