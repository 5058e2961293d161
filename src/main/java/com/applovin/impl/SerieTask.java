package com.applovin.impl;

import com.norviro.norviro.data.local.entity.Series;
import com.norviro.norviro.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;
import timber.log.Timber;

/**
 * The series screen's watchlist insert, run on io inside the view model's disposables: the series is
 * saved to the library's series table (the one the watchlist check reads).
 */
public final class SerieTask implements Action {
    public final SerieDetailViewModel viewModel;
    public final Series series;

    public SerieTask(SerieDetailViewModel viewModel, Series series) {
        this.viewModel = viewModel;
        this.series = series;
    }

    @Override
    public void run() {
        Timber.e("Adding %s to database", series.getTitle());
        viewModel.mediaLibrary.seriesDaoHelper.insert(series);
    }
}
