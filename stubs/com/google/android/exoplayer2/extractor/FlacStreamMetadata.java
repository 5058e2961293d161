// Stand-in for ExoPlayer's com.google.android.exoplayer2.extractor.FlacStreamMetadata (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.extractor;

/** The stream info of a FLAC file: {@link #e} its sample rate and {@link #j} its number of samples. */
public final class FlacStreamMetadata {
    public final int e;
    public final long j;

    public FlacStreamMetadata(int sampleRate, long totalSamples) {
        this.e = sampleRate;
        this.j = totalSamples;
    }
}
