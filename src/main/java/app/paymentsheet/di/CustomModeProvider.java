/*
 * Factory that returns EventReporter.Mode.Custom on each get(). Unlike the Complete variant, it is
 * built per module instance and has no holder singleton.
 */
package app.paymentsheet.di;

import com.ibm.icu.text.Checks;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Factory;

public final class CustomModeProvider implements Factory {
    public final PlaceholderModule placeholderModule;

    public CustomModeProvider(PlaceholderModule placeholderModule) {
        this.placeholderModule = placeholderModule;
    }

    @Override
    public final Object get() {
        // Dereferences the module, so a null PlaceholderModule throws NullPointerException on the
        // first get() rather than at construction.
        placeholderModule.getClass();
        EventReporter.Mode mode = EventReporter.Mode.Custom;
        Checks.checkNotNull(mode);
        return mode;
    }

}
