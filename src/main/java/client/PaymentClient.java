package client;

import com.stripe.android.PaymentConfiguration;

/** Makes payment requests with the publishable key and account of one payment configuration. */
public final class PaymentClient {
    public final PaymentConfiguration configuration;

    public PaymentClient(PaymentConfiguration configuration) {
        this.configuration = configuration;
    }

    public String getPublishableKey() {
        return configuration.getPublishableKey();
    }

    public String getStripeAccountId() {
        return configuration.getStripeAccountId();
    }
}
