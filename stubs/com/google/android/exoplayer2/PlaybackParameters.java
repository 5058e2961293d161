// Stand-in for ExoPlayer's com.google.android.exoplayer2.PlaybackParameters (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2;

/** The playback speed and pitch. */
public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f);

    public final float speed;
    public final float pitch;
    /** The speed, under the name the player reads it by. */
    public final float b;

    public PlaybackParameters(float speed, float pitch) {
        if (speed <= 0 || pitch <= 0) {
            throw new IllegalArgumentException();
        }
        this.speed = speed;
        this.b = speed;
        this.pitch = pitch;
    }
}
