/*
 * Factory that returns Boolean.FALSE on every get(). PaymentSheetComponent caches its holder
 * instance as falseProvider.
 */
package app.paymentsheet.di;

import dagger.internal.Factory;

public final class DisabledFlagProvider implements Factory {
    @Override
    public final Object get() {
        return Boolean.FALSE;
    }

    public static final class DisabledFlagHolder {
        public static final DisabledFlagProvider INSTANCE = new DisabledFlagProvider();
    }

}
