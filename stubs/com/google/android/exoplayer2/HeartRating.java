// Stand-in for ExoPlayer's com.google.android.exoplayer2.HeartRating (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2;

/** A rating given as a heart or not; {@link #g} and {@link #h} are its Bundle keys. */
public final class HeartRating extends Rating {
    public static final String g = "1";
    public static final String h = "2";

    private final boolean rated;
    private final boolean isHeart;

    /** An unrated rating. */
    public HeartRating() {
        rated = false;
        isHeart = false;
    }

    public HeartRating(boolean isHeart) {
        rated = true;
        this.isHeart = isHeart;
    }

    @Override
    public boolean isRated() {
        return rated;
    }

    public boolean isHeart() {
        return isHeart;
    }
}
