/*
 * Injects a PaymentDetails screen with its single userRepository field, taken from the component's
 * userRepository provider after the cast confirms the target type.
 */
package app.di;

import com.norviro.norviro.ui.payment.PaymentDetails;
import dagger.android.AndroidInjector;

public final class PaymentDetailsMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public PaymentDetailsMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        var instance = (PaymentDetails) target;
        var foo = component.userRepository.get();
        instance.userRepository = foo;
    }
}
