// Stand-in for ExoPlayer's com.google.android.exoplayer2.extractor.BinarySearchSeeker (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.extractor;

/** Seeks in a stream by binary search. */
public final class BinarySearchSeeker {
    private BinarySearchSeeker() {
    }

    /** Turns a time in microseconds into the stream's own timestamp. */
    public interface SeekTimestampConverter {
        long a(long timeUs);
    }
}
