package com.norviro.norviro.ui.viewmodels;

import app.media.viewmodel.MediaListViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new LoginViewModel on each get(), over a list view model from the graph.
 */
public final class LoginViewModel_Factory implements Factory {
    public final Provider<MediaListViewModel> mediaListViewModelProvider;

    public LoginViewModel_Factory(Provider<MediaListViewModel> mediaListViewModel) {
        this.mediaListViewModelProvider = mediaListViewModel;
    }

    @Override
    public LoginViewModel get() {
        return new LoginViewModel(mediaListViewModelProvider.get());
    }
}
