// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.ads.AdsLoader (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.MediaItem;

/** Loads the ads of a media item. */
public interface AdsLoader {

    /** Releases the loader (ExoPlayer's release()); this stand-in holds nothing to release. */
    default void g() {
    }

    /** Gives the ads loader of a media item's ad configuration. */
    interface Provider {
        AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration);
    }

    /** Told of the ad playback state and of ad load errors. */
    interface EventListener {
        default void onAdPlaybackState(AdPlaybackState state) {
        }

        default void onAdLoadError(AdsMediaSource.AdLoadException error, com.google.android.exoplayer2.upstream.DataSpec dataSpec) {
        }
    }
}
