/*
 * Factory whose every get() builds a one-element set containing "PaymentSheet" with Kotlin's
 * setOf. PaymentSheetComponent caches it through DoubleCheck, so the graph shares one set.
 */
package app.paymentsheet.di;

import com.ibm.icu.text.Checks;

import dagger.internal.Factory;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class PaymentSheetKeysProvider implements Factory {
    @Override
    public final Object get() {
        Set<String> keys = SetsKt.setOf("PaymentSheet");
        Checks.checkNotNull(keys);
        return keys;
    }

    public static final class PaymentSheetKeysHolder {
        public static final PaymentSheetKeysProvider INSTANCE = new PaymentSheetKeysProvider();
    }

}
