package com.applovin.impl;

import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import comments.CommentsAdapter;

/**
 * The load-more listener of a series' comments dialog: it asks the series' view model for the
 * comments again; the dialog's observer shows them.
 */
public final class o40 implements CommentsAdapter.OnLoadMoreListener {
    public final SerieDetailsActivity b;
    public final String c;

    public o40(SerieDetailsActivity activity, String mediaId) {
        this.b = activity;
        this.c = mediaId;
    }

    @Override
    public final void onLoadMore() {
        b.serieDetailViewModel.loadComments(Integer.parseInt(c));
    }
}
