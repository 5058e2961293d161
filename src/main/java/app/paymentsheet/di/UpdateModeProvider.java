/*
 * Factory that returns timing.DefaultDurationProvider.INSTANCE after a Checks.checkNotNull call.
 * PaymentSheetComponent caches its holder instance as durationProvider for the event and Link
 * reporters.
 */
package app.paymentsheet.di;

import com.ibm.icu.text.Checks;

import dagger.internal.Factory;

public final class UpdateModeProvider implements Factory {
    @Override
    public final Object get() {
        timing.DefaultDurationProvider durationProvider = timing.DefaultDurationProvider.INSTANCE;
        Checks.checkNotNull(durationProvider);
        return durationProvider;
    }

    public static final class UpdateModeHolder {
        public static final UpdateModeProvider INSTANCE = new UpdateModeProvider();
    }

}
