package com.applovin.impl;

import app.listeners.MediaListFragment;
import comments.CommentsAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The load-more listener of an episode's comments dialog on a season list: it fetches the
 * episode's comments again and puts them into the list's comments adapter.
 */
public final class v10 implements CommentsAdapter.OnLoadMoreListener {
    public final MediaListFragment b;
    public final Integer c;

    public v10(MediaListFragment fragment, Integer episodeId) {
        this.b = fragment;
        this.c = episodeId;
    }

    @Override
    public final void onLoadMore() {
        MediaListFragment fragment = b;
        fragment.repository.api
                .getEpisodeComments(c, fragment.settingsManager.getSettings().apiToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> fragment.commentsAdapter.setData(response.getComments(),
                        fragment.context, fragment.authManager, fragment.repository), error -> { });
    }
}
