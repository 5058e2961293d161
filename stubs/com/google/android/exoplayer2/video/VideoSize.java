// Stand-in for ExoPlayer's com.google.android.exoplayer2.video.VideoSize (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.video;

/** The size of a video: {@link #b} its width and {@link #c} its height, in pixels. */
public final class VideoSize {
    public static final VideoSize UNKNOWN = new VideoSize(0, 0);

    public final int b;
    public final int c;

    public VideoSize(int width, int height) {
        this.b = width;
        this.c = height;
    }
}
