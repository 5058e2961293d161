package com.google.android.exoplayer2.source;

import com.norviro.norviro.data.model.episode.Episode;

/** Outlined episode read for the player's media model: d gives the episode's TMDB id. */
public final class w_2 {
    private w_2() {
    }

    public static Integer d(Episode episode) {
        return episode.getTmdbId();
    }
}
