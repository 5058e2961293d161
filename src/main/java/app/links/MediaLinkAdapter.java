package app.links;

import android.content.Context;

/**
 * The list of a title's links in the links dialog. A row (MediaLink) opens the chosen link
 * through the adapter's context (see app.home.ActionClickListener2, kind 1).
 */
public class MediaLinkAdapter {

    /** The screen that shows the links; links are opened from it. */
    public Context context;

    /** One row of the links list; it reaches the list's context through adapter. */
    public static final class MediaLink {
        public final MediaLinkAdapter adapter;

        public MediaLink(MediaLinkAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
