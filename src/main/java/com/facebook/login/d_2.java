package com.facebook.login;

import com.norviro.norviro.data.local.entity.Animes;
import com.norviro.norviro.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Action run on a background scheduler: the anime is added to the local watchlist through the
 * anime screen's view model.
 */
public final class d_2 implements Action {
    public final AnimeViewModel c;
    public final Animes d;

    public d_2(AnimeViewModel viewModel, Animes anime) {
        this.c = viewModel;
        this.d = anime;
    }

    @Override
    public final void run() {
        this.c.addToWatchlist(this.d);
    }
}
