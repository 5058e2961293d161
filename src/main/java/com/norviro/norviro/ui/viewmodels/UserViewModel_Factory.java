package com.norviro.norviro.ui.viewmodels;

import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaListViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new UserViewModel on each get(), over a list view model, the media repository and the
 * settings manager from the graph.
 */
public final class UserViewModel_Factory implements Factory {
    public final Provider<MediaListViewModel> mediaListViewModelProvider;
    public final Provider<MediaLibrary> mediaLibraryProvider;
    public final Provider<AppComponent> settingsProvider;

    public UserViewModel_Factory(Provider<MediaListViewModel> mediaListViewModel, Provider<MediaLibrary> mediaLibrary,
                                 Provider<AppComponent> settings) {
        this.mediaListViewModelProvider = mediaListViewModel;
        this.mediaLibraryProvider = mediaLibrary;
        this.settingsProvider = settings;
    }

    @Override
    public UserViewModel get() {
        return new UserViewModel(mediaListViewModelProvider.get(), mediaLibraryProvider.get(), settingsProvider.get());
    }
}
