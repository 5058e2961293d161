// Stand-in for ExoPlayer's com.google.android.exoplayer2.trackselection.DefaultTrackSelector (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Bundleable;

import java.util.Arrays;

/** Selects the tracks to play. */
public final class DefaultTrackSelector {
    private DefaultTrackSelector() {
    }

    /** A chosen set of tracks of one track group, as stored in a Bundle under keys f, g and h. */
    public static final class SelectionOverride implements Bundleable {
        public static final String f = "0";
        public static final String g = "1";
        public static final String h = "2";

        public final int groupIndex;
        public final int[] tracks;
        public final int type;

        public SelectionOverride(int groupIndex, int[] tracks, int type) {
            this.groupIndex = groupIndex;
            this.tracks = tracks == null ? null : Arrays.copyOf(tracks, tracks.length);
            if (this.tracks != null) {
                Arrays.sort(this.tracks);
            }
            this.type = type;
        }
    }
}
