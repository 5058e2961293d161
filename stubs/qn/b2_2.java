// Stand-in for the Stripe SDK's payment-methods screen callback (obfuscated qn.b2_2), holding its list adapter.
package qn;

import com.stripe.android.view.PaymentMethodsAdapter;

/** Holds the payment-methods list whose row is refreshed after a change. */
public final class b2_2 {
    public final PaymentMethodsAdapter b;

    public b2_2(PaymentMethodsAdapter adapter) {
        this.b = adapter;
    }
}
