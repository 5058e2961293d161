// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.ads.AdPlaybackState (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.source.ads;

import android.net.Uri;

import com.google.android.exoplayer2.Bundleable;

/** Where the ads of a media item are and how far they were played. No ads are loaded here. */
public final class AdPlaybackState {
    public static final AdPlaybackState NONE = new AdPlaybackState();

    /** A group of ads played at one time; k to r are its Bundle keys. */
    public static final class AdGroup implements Bundleable {
        public static final String k = "0";
        public static final String l = "1";
        public static final String m = "2";
        public static final String n = "3";
        public static final String o = "4";
        public static final String p = "5";
        public static final String q = "6";
        public static final String r = "7";

        public final long timeUs;
        public final int count;
        public final int originalCount;
        public final int[] states;
        public final Uri[] uris;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean isServerSideInserted;

        public AdGroup(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs,
                long contentResumeOffsetUs, boolean isServerSideInserted) {
            if (states.length != uris.length) {
                throw new IllegalArgumentException();
            }
            this.timeUs = timeUs;
            this.count = count;
            this.originalCount = originalCount;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.isServerSideInserted = isServerSideInserted;
        }
    }
}
