// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.ads.AdsMediaSource (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.source.ads;

import java.io.IOException;

/** A media source with ads. */
public final class AdsMediaSource {
    private AdsMediaSource() {
    }

    /** A failure to load an ad. */
    public static final class AdLoadException extends IOException {
        public AdLoadException(Exception cause) {
            super(cause);
        }
    }
}
