package b6;

import java.util.Objects;

import app.managers.AppComponent;

/**
 * Outlined helpers: e gives the page key after the given one (key plus step); g gives the
 * extractor key from the settings for the link extractor that is about to run.
 */
public final class m_2 {
    private m_2() {
    }

    public static Integer e(Integer key, int step) {
        return Integer.valueOf(key.intValue() + step);
    }

    public static String g(AppComponent settingsManager, Object linkExtractor) {
        Objects.requireNonNull(linkExtractor);
        return settingsManager.getSettings().getServerKey();
    }
}
