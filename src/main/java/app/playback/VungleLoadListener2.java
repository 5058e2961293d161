/*
 * Plays the stored episode or movie on the EpisodesAdapter holder when g is called; every other
 * method of the interface has an empty body. contentType decides which: exactly "serie" plays the
 * episode at its stored position, and any other value, including a different letter case, goes to
 * playMovie.
 */
package app.playback;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

public final class VungleLoadListener2 implements h0_2 {
    public final EpisodesAdapter.EpisodeViewHolder callback;
    public final String contentType;
    public final LatestEpisodes episode;
    public final int position;

    public VungleLoadListener2(EpisodesAdapter.EpisodeViewHolder callback, String contentType, LatestEpisodes episode, int position) {
        this.callback = callback;
        this.contentType = contentType;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void a(VungleException exception, String message) {
        // Empty method
    }

    @Override
    public final void b(String message) {
        // Empty method
    }

    @Override
    public final void c(String message) {
        // Empty method
    }

    @Override
    public final void d(String message) {
        // Empty method
    }

    @Override
    public final void e(String message) {
        // Empty method
    }

    @Override
    public final void f(String message) {
        // Empty method
    }

    /**
     * The message and both flags are ignored; only the stored fields decide the action.
     */
    @Override
    public final void g(String message, boolean isCached, boolean isAutoCachable) {
        String contentType = "serie";
        // equals is case-sensitive and is called on the field, so a null contentType throws
        // NullPointerException here.
        if (this.contentType.equals(contentType)) {
            this.callback.playEpisode(this.episode, this.position);
        } else {
            this.callback.playMovie(this.episode);
        }
    }

    @Override
    public final void h(String message) {
        // Empty method
    }

    @Override
    public final void i(String message) {
        // Empty method
    }
}
