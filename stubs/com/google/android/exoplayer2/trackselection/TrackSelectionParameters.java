// Stand-in for ExoPlayer's com.google.android.exoplayer2.trackselection.TrackSelectionParameters (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/** How tracks are chosen: the overrides by group ({@link #A}) and the disabled track types ({@link #B}). */
public final class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT =
            new TrackSelectionParameters(ImmutableMap.<TrackGroup, TrackSelectionOverride>of(), ImmutableSet.<Integer>of());

    public final ImmutableMap<TrackGroup, TrackSelectionOverride> A;
    public final ImmutableSet<Integer> B;

    public TrackSelectionParameters(ImmutableMap<TrackGroup, TrackSelectionOverride> overrides, ImmutableSet<Integer> disabledTrackTypes) {
        this.A = overrides;
        this.B = disabledTrackTypes;
    }
}
