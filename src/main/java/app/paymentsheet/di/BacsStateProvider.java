/*
 * Factory whose get() returns DefaultBacsMandateLauncherFactory.INSTANCE. Its single holder
 * instance is what PaymentSheetComponent wraps with DoubleCheck as bacsProvider.
 */
package app.paymentsheet.di;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.DefaultBacsMandateLauncherFactory;

import dagger.internal.Factory;

public final class BacsStateProvider implements Factory {
    @Override
    public final Object get() {
        return DefaultBacsMandateLauncherFactory.INSTANCE;
    }

    public static final class BacsStateHolder {
        public static final BacsStateProvider INSTANCE = new BacsStateProvider();
    }

}
