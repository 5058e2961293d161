/*
 * Creates injectors for PaymentDetails targets. A null target throws NullPointerException and any
 * other type throws ClassCastException before a new PaymentDetailsMembersInjector is returned.
 */
package app.di;

import com.norviro.norviro.ui.payment.PaymentDetails;
import dagger.android.AndroidInjector;

public final class PaymentDetailsInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public PaymentDetailsInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((PaymentDetails) target).getClass();
        return new PaymentDetailsMembersInjector(component);
    }
}
