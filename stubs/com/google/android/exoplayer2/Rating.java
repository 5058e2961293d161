// Stand-in for ExoPlayer's com.google.android.exoplayer2.Rating (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2;

/** A rating of a media item; {@link #b} is the Bundle key of its type. */
public abstract class Rating implements Bundleable {
    public static final String b = "0";

    Rating() {
    }

    public abstract boolean isRated();
}
