// Stand-in for ExoPlayer's com.google.android.exoplayer2.MediaItem (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2;

import android.net.Uri;

/** A media item to play: its id and URI. */
public final class MediaItem implements Bundleable {
    public static final String DEFAULT_MEDIA_ID = "";

    public final String mediaId;
    public final Uri uri;

    private MediaItem(String mediaId, Uri uri) {
        this.mediaId = mediaId;
        this.uri = uri;
    }

    /** The ad tag of a media item with ads. */
    public static final class AdsConfiguration {
        public final Uri adTagUri;

        public AdsConfiguration(Uri adTagUri) {
            this.adTagUri = adTagUri;
        }
    }

    public static MediaItem fromUri(String uri) {
        return fromUri(Uri.parse(uri));
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(DEFAULT_MEDIA_ID, uri);
    }
}
