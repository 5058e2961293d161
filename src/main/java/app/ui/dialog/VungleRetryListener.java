/*
 * Implements the Vungle listener interface for an episode row, keeping the episode, position,
 * holder and context given at construction. Every method has an empty body except g, which passes
 * those values to the holder's handleEpisodeClick. The two boolean arguments of g are ignored.
 */
package app.ui.dialog;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import com.norviro.norviro.data.model.episode.Episode;
import app.ui.dialog.EpisodeAdapter.EpisodeViewHolder;

public final class VungleRetryListener implements com.vungle.warren.h0_2 {



    public final EpisodeViewHolder holder;

    public final Episode items;

    public final int position;

    public final Context context;

    public VungleRetryListener(int position, Context context, EpisodeViewHolder holder, Episode items) {

        this.holder = holder;
        this.items = items;
        this.position = position;
        this.context = context;

    }

    @Override
    public void b(String s) {

    }

    @Override
    public void d(String s) {

    }

    @Override
    public void c(String s) {

    }

    @Override
    public void i(String s) {

    }

    @Override
    public void f(String s) {

    }

    /**
     * The VungleException passed to a is dropped, so that path opens nothing.
     */
    @Override
    public void a(VungleException vungleException, String s) {

    }

    @Override
    public void g(String s, boolean b, boolean b1) {
        this.holder
                .handleEpisodeClick(this.items, this.position, this.context);

    }

    @Override
    public void e(String s) {

    }

    @Override
    public void h(String s) {

    }
}
