/*
 * Factory that returns Boolean.FALSE. Both components pass it, cached, as the flag handed to the
 * logger factory.
 */
package app.paymentsheet.di;

import dagger.internal.Factory;

public final class FalseProvider implements Factory {
    @Override
    public final Object get() {
        return Boolean.FALSE;
    }

    public static final class FalseHolder {
        public static final FalseProvider INSTANCE = new FalseProvider();
    }

}
