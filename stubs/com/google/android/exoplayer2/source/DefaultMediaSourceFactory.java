// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.DefaultMediaSourceFactory (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Makes the media source of a media item, reading with the given data source factory; {@link #c}
 * and {@link #d} are the ads loader provider and ad view provider used for items with ads.
 */
public final class DefaultMediaSourceFactory {
    public final DataSource.Factory dataSourceFactory;
    public AdsLoader.Provider c;
    public AdViewProvider d;

    public DefaultMediaSourceFactory(DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public MediaSource createMediaSource(final MediaItem mediaItem) {
        return new MediaSource() {
            @Override
            public MediaItem getMediaItem() {
                return mediaItem;
            }
        };
    }
}
