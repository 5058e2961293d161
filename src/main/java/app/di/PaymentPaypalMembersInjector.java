package app.di;

import com.norviro.norviro.ui.payment.PaymentPaypal;
import dagger.android.AndroidInjector;

/**
 * Injects the settings and user repositories into PaymentPaypal.
 */
public final class PaymentPaypalMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public PaymentPaypalMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        var instance = (PaymentPaypal) target;
        var foo = component.settingsRepository.get();
        instance.settingsRepository = foo;
        var bar = component.userRepository.get();
        instance.userRepository = bar;
    }
}
