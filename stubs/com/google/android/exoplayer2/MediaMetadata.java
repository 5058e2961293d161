// Stand-in for ExoPlayer's com.google.android.exoplayer2.MediaMetadata (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2;

import android.os.Bundle;

/** The title and artist shown for a media item; {@link #K} is the empty one, {@link #s0} its creator. */
public final class MediaMetadata implements Bundleable {
    public static final MediaMetadata K = new MediaMetadata(null, null);
    public static final Creator<MediaMetadata> s0 = new Creator<MediaMetadata>() {
        @Override
        public MediaMetadata fromBundle(Bundle bundle) {
            return new MediaMetadata(bundle.getCharSequence("0"), bundle.getCharSequence("1"));
        }
    };

    public final CharSequence title;
    public final CharSequence artist;

    public MediaMetadata(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }
}
