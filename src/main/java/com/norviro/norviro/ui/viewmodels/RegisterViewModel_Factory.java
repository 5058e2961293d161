package com.norviro.norviro.ui.viewmodels;

import app.media.viewmodel.MediaListViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new RegisterViewModel on each get(), over a list view model from the graph.
 */
public final class RegisterViewModel_Factory implements Factory {
    public final Provider<MediaListViewModel> mediaListViewModelProvider;

    public RegisterViewModel_Factory(Provider<MediaListViewModel> mediaListViewModel) {
        this.mediaListViewModelProvider = mediaListViewModel;
    }

    @Override
    public RegisterViewModel get() {
        return new RegisterViewModel(mediaListViewModelProvider.get());
    }
}
