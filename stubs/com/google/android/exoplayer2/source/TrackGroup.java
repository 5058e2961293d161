// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.TrackGroup (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.source;

/** A group of tracks of one type ({@link #d}, a track type constant). */
public final class TrackGroup {
    public final int d;

    public TrackGroup(int type) {
        this.d = type;
    }
}
