package prefs;

import app.provider.AppModule;
import app.provider.SettingsProvider;
import app.provider.ValueProvider;

/**
 * The preference the details screens check before they show content: its key and the value that
 * means "not set", taken from the same providers that inject them into those screens.
 */
public final class PrefKeys {

    private PrefKeys() {
    }

    public static String key() {
        return (String) new SettingsProvider(new AppModule()).get();
    }

    public static String defaultValue() {
        return (String) new ValueProvider(new AppModule(), 0).get();
    }

    /** {@link #key()} under the name the movie screen's related-list observer reads it by. */
    public static String getKey() {
        return key();
    }

    /** {@link #defaultValue()} under the name the movie screen's related-list observer reads it by. */
    public static String getDefaultValue() {
        return defaultValue();
    }
}
