/*
 * Holds one shared set of the two payment method strings "card" and "bank_account", built once in
 * the static initializer.
 */
package app.payment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class PaymentMethodTypes {

    @NotNull
    public static final Set<String> paymentMethodTypes;

    static {
        Set<String> set = SetsKt.setOf(new String[]{"card", "bank_account"});
        paymentMethodTypes = set;
    }
}
