// Stand-in for ExoPlayer's com.google.android.exoplayer2.Tracks (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The groups of tracks of the current media ({@link #b}, also given by {@link #a()}). Nothing is
 * loaded here, so a player has none.
 */
public final class Tracks {
    public static final Tracks EMPTY = new Tracks(ImmutableList.<Group>of());

    public final ImmutableList<Group> b;

    public Tracks(List<Group> groups) {
        this.b = ImmutableList.copyOf(groups);
    }

    public ImmutableList<Group> a() {
        return b;
    }

    /** A group of tracks: {@link #c} the track group, whose type {@link #c()} gives. */
    public static final class Group {
        public final TrackGroup c;

        public Group(TrackGroup trackGroup) {
            this.c = trackGroup;
        }

        /** The type of the group's tracks (a track type constant, e.g. 3 for text). */
        public int c() {
            return c.d;
        }
    }
}
