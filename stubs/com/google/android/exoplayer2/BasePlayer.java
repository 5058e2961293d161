// Stand-in for ExoPlayer's com.google.android.exoplayer2.BasePlayer (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2;

/** The common part of players. */
public abstract class BasePlayer implements Player {

    /** Whether there is a current media item. */
    public final boolean o() {
        return getCurrentMediaItem() != null;
    }

    public final void play() {
        setPlayWhenReady(true);
    }

    public final void pause() {
        setPlayWhenReady(false);
    }
}
