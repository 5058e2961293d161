package com.criteo.publisher;

import android.util.Log;

import app.playback.EpisodeAdapter;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Two callbacks, told apart by what is captured. As an Action (with a latest-episodes row holder,
 * run on a background scheduler): writes the history entry that the row's adapter built for the
 * episode just started. As an error callback (with the login view model): the favourite-state
 * request failed; the failure is logged.
 */
public final class t0_2 implements Action, Consumer<Throwable> {
    public final Object c;

    public t0_2(Object obj) {
        this.c = obj;
    }

    @Override
    public final void run() {
        EpisodeAdapter adapter = (EpisodeAdapter) ((EpisodeAdapter.EpisodeViewHolder) this.c).getBindingAdapter();
        adapter.dataRepository.addHistory(adapter.history);
    }

    @Override
    public final void accept(Throwable throwable) {
        Log.e(this.c.getClass().getSimpleName(), "Request failed", throwable);
    }
}
