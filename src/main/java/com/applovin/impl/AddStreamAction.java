package com.applovin.impl;

import com.norviro.norviro.data.local.entity.Stream;
import com.norviro.norviro.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Saves a channel to the local watchlist (run off the main thread). */
public final class AddStreamAction implements Action {
    public final StreamingDetailViewModel viewModel;
    public final Stream stream;

    public AddStreamAction(StreamingDetailViewModel viewModel, Stream stream) {
        this.viewModel = viewModel;
        this.stream = stream;
    }

    @Override
    public void run() {
        viewModel.mediaLibrary.mediaDao.insert(stream);
    }
}
