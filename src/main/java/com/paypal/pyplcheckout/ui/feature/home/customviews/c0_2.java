/*
 * Dispatches clicks by index to one of two actions. One is a policies-link handler given a string
 * and the view. The other is an episode fetch for a list item, whose result goes to
 * AnimeDetailsObserver.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.playback.AnimeDetailsObserver;
import app.playback.EpisodeAdapter;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class c0_2 implements View.OnClickListener {
    /**
     * 0 selects the link handler, and any other value selects the episode fetch.
     */
    public final int b;

    public final Object c;

    /**
     * Paired with c. For index 0, c is the String and d is the link view. Otherwise, c is the view
     * holder and d is the LatestEpisodes row.
     */
    public final Object d;

    public c0_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void onClick(View view) {
        // The index given at construction selects which click action runs.
        switch (this.b) {
            case 0:
                PayPalPoliciesAndRightsLinkView.f((String) this.c, (PayPalPoliciesAndRightsLinkView) this.d, view);
                return;
            default:
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) this.c;
                // The episode id is sent as a string. The request runs on the IO scheduler, and
                // AnimeDetailsObserver receives the result on the main thread.
                holder.outer.dataRepository.repository.fetchEpisode(String.valueOf(((LatestEpisodes) this.d).getEpisodeId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(holder));
                return;
        }
    }
}
