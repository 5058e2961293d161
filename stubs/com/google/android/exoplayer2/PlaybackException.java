// Stand-in for ExoPlayer's com.google.android.exoplayer2.PlaybackException (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2;

/** A playback failure, with its error code. */
public class PlaybackException extends Exception {
    public static final int ERROR_CODE_UNSPECIFIED = 1000;

    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
