// Stand-in for Google Cast's com.google.android.gms.cast.MediaStatus (Play services, not served).
package com.google.android.gms.cast;

/** Playback state of a Cast receiver; here only its queue repeat modes. */
public final class MediaStatus {
    public static final int REPEAT_MODE_REPEAT_OFF = 0;
    public static final int REPEAT_MODE_REPEAT_ALL = 1;
    public static final int REPEAT_MODE_REPEAT_SINGLE = 2;
    public static final int REPEAT_MODE_REPEAT_ALL_AND_SHUFFLE = 3;

    private MediaStatus() {
    }
}
