// Stand-in for ExoPlayer's com.google.android.exoplayer2.ExoPlayer (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/** The ExoPlayer: a player that also tells analytics listeners. */
public interface ExoPlayer extends Player {

    /** Sets the media source to play, from its start when resetPosition is true. */
    void s(com.google.android.exoplayer2.source.MediaSource mediaSource, boolean resetPosition);

    void addAnalyticsListener(AnalyticsListener listener);

    void removeAnalyticsListener(AnalyticsListener listener);

    /** Builds a player. */
    final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            return new ExoPlayerImpl(context);
        }
    }
}
