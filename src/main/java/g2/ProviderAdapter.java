package g2;

import com.stripe.android.PaymentConfiguration;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * A lambda over a provider; kind selects the body. 3: the publishable key of the payment
 * configuration, read from the provider on every call.
 */
public final class ProviderAdapter implements Function0<Object> {
    public final Provider<?> source;
    public final int kind;

    public ProviderAdapter(Provider<?> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((PaymentConfiguration) source.get()).getPublishableKey();
    }
}
