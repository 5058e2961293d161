package adapters;

import android.content.Context;

import app.managers.AppComponent;

/**
 * The episode rows of a series list: each row's player choices (VLC, web caster) start the first
 * episode of the series' first season with the chosen link, using the list's screen and settings.
 */
public class MediaEpisodesAdapter {
    /** The screen the list is shown in; the external players are started from it. */
    public final Context context;
    /** The app's settings manager. */
    public final AppComponent settings;

    public MediaEpisodesAdapter(Context context, AppComponent settings) {
        this.context = context;
        this.settings = settings;
    }

    /** One row; its player choices read the list through host. */
    public final class ViewHolder {
        public final MediaEpisodesAdapter host = MediaEpisodesAdapter.this;
    }
}
