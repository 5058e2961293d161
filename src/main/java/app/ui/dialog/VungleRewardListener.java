package app.ui.dialog;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import com.norviro.norviro.data.model.episode.Episode;

/**
 * Implements com.vungle.warren.h0_2 for one episode click, holding the view holder, episode,
 * position and context. Only g acts, passing them to handleEpisodeClick. Every other override is
 * empty, including a, which receives a VungleException, so that call leaves the click unhandled.
 */
public final class VungleRewardListener implements com.vungle.warren.h0_2 {
    public final EpisodeAdapter.EpisodeViewHolder listener;
    public final Episode resolver;
    public final int position;
    public final Context context;

    public VungleRewardListener(int POSITION, Context CONTEXT, EpisodeAdapter.EpisodeViewHolder SeasonViewHolder, Episode episode) {
        this.listener = SeasonViewHolder;
        this.resolver = episode;
        this.position = POSITION;
        this.context = CONTEXT;
    }

    @Override
    public void f(String s) {
    }

    @Override
    public void g(String s, boolean z, boolean z2) {
        // Both boolean arguments are ignored, so the episode is handled for any values.
        this.listener.handleEpisodeClick(this.resolver, this.position, this.context);
    }

    @Override
    public void i(String s) {
    }

    @Override
    public void h(String s) {
    }

    @Override
    public void e(String s) {
    }

    @Override
    public void b(String s) {
    }

    @Override
    public void c(String s) {
    }

    @Override
    public void d(String s) {
    }

    @Override
    public void a(VungleException e, String s) {
    }
}
