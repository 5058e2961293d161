package com.applovin.impl.sdk.nativeAd;

import android.util.Log;

import app.ui.dialog.EpisodeAdapter;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Two callbacks; b selects the body. 5 (an Action run on a background scheduler): the history
 * entry that the player's episode row built for the episode just started is written to the local
 * history. 6 (an error callback): an upcoming titles request failed; the failure is logged under
 * the view model's name. 8 (a mapper): the account presenter's status answer goes on to its view
 * as it came.
 */
public final class c_2 implements Action, Consumer<Throwable>, Function<Object, Object> {
    public final int b;
    public final Object c;

    public c_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        EpisodeAdapter adapter = (EpisodeAdapter) ((EpisodeAdapter.EpisodeViewHolder) this.c).getBindingAdapter();
        adapter.episodeRepository.addHistory(adapter.history);
    }

    @Override
    public final void accept(Throwable throwable) {
        Log.e(this.c.getClass().getSimpleName(), "Request failed", throwable);
    }

    @Override
    public final Object apply(Object status) {
        return status;
    }
}
