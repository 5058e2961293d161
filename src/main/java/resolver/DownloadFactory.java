package resolver;

import app.managers.AppComponent;

/**
 * Gives the link resolver ({@link CastHelper}) what it takes from the settings: the resolver key
 * that the backend sent. The pickers call it for the helper they have just made and keep the
 * answer in {@link CastHelper#apiKey}, where it applies to every helper.
 */
public final class DownloadFactory {
    private DownloadFactory() {
    }

    /** The settings' resolver key for {@code helper}. */
    public static String create(AppComponent settings, CastHelper helper) {
        return settings.getSettings().getServerKey();
    }
}
