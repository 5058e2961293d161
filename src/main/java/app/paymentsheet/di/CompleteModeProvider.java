/*
 * Factory that yields EventReporter.Mode.Complete. PaymentSheetComponent caches its holder
 * instance as the event mode, which in turn feeds the DefaultEventReporterFactory.
 */
package app.paymentsheet.di;

import com.ibm.icu.text.Checks;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Factory;

public final class CompleteModeProvider implements Factory {
    @Override
    public final Object get() {
        EventReporter.Mode mode = EventReporter.Mode.Complete;
        Checks.checkNotNull(mode);
        return mode;
    }

    public static final class CompleteModeHolder {
        public static final CompleteModeProvider INSTANCE = new CompleteModeProvider();
    }

}
