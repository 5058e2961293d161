// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.MediaSource (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

/** Where a media item's data comes from. Nothing is read here. */
public interface MediaSource {
    MediaItem getMediaItem();
}
