/*
 * Gives a payment screen a settings provider from appComponentProvider and a view model factory,
 * both fetched from their providers on each inject call.
 */
package app.di;

import com.norviro.norviro.ui.payment.Payment;
import dagger.android.AndroidInjector;

public final class PaymentMembersInjector implements AndroidInjector<Payment> {
    public final AppComponent component;

    public PaymentMembersInjector(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public void inject(Payment payment) {
        component.androidInjector();

        payment.settingsProvider = component.appComponentProvider.get();
        payment.viewModelFactory = component.viewModelFactories.get();
    }
}
