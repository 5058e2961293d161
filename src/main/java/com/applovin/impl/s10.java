package com.applovin.impl;

import adlisteners.CommentsLoadObserver;
import adlisteners.DetailsController;
import comments.CommentsAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The load-more listener of an episode's comments dialog: it fetches the episode's comments again
 * and the row's CommentsLoadObserver puts them into the dialog's adapter.
 */
public final class s10 implements CommentsAdapter.OnLoadMoreListener {
    public final DetailsController.CommentAdapter b;
    public final Integer c;

    public s10(DetailsController.CommentAdapter holder, Integer episodeId) {
        this.b = holder;
        this.c = episodeId;
    }

    @Override
    public final void onLoadMore() {
        DetailsController controller = b.controller;
        controller.mediaLibrary.apiService
                .getEpisodeComments(c, controller.appComponent.getSettings().apiToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentsLoadObserver(b));
    }
}
