package bz;

import app.managers.AppComponent;

/** Outlined settings read: j tells whether the configured extractor key is empty. */
public final class e_2 {
    private e_2() {
    }

    public static boolean j(AppComponent settingsManager) {
        return settingsManager.getSettings().getServerKey().isEmpty();
    }
}
