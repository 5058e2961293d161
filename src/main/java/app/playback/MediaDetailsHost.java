package app.playback;

import android.content.Context;

/**
 * The screen a media row's long-press listeners belong to: its context shows their toasts.
 */
public final class MediaDetailsHost {
    public final Context context;

    public MediaDetailsHost(Context context) {
        this.context = context;
    }
}
