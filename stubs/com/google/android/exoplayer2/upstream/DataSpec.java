// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.DataSpec (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/** Which data to read: its URI. */
public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
