/*
 * Gives a Stripe payment screen the same two fields as the plain payment screen, a settings
 * provider from appComponentProvider and a view model factory.
 */
package app.di;

import com.norviro.norviro.ui.payment.PaymentStripe;
import dagger.android.AndroidInjector;

public final class PaymentStripeMembersInjector implements AndroidInjector<PaymentStripe> {
    public final AppComponent component;

    public PaymentStripeMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(PaymentStripe paymentStripe) {
        paymentStripe.settingsProvider = component.appComponentProvider.get();
        paymentStripe.viewModelFactory = component.viewModelFactories.get();
    }
}
