/*
 * Builds MovieDetailViewModel by calling each of its three providers once per get(); the view
 * model also takes its token store from the repository it receives.
 */
package com.norviro.norviro.ui.viewmodels;

import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaListViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new MovieDetailViewModel on each get(), over the graph's media repository, settings
 * manager and a list view model.
 */
public final class MovieDetailViewModel_Factory implements Factory {
    public final Provider<MediaLibrary> mediaLibraryProvider;
    public final Provider<AppComponent> settingsProvider;
    /**
     * Gives the list view model that the detail view model holds; whether it is shared across
     * screens depends on the graph's binding.
     */
    public final Provider<MediaListViewModel> mediaListViewModelProvider;

    public MovieDetailViewModel_Factory(Provider<MediaLibrary> mediaLibrary, Provider<AppComponent> settings,
                                        Provider<MediaListViewModel> mediaListViewModel) {
        this.mediaLibraryProvider = mediaLibrary;
        this.settingsProvider = settings;
        this.mediaListViewModelProvider = mediaListViewModel;
    }

    @Override
    public MovieDetailViewModel get() {
        // The order must match the constructor: repository, settings manager, list view model.
        return new MovieDetailViewModel(mediaLibraryProvider.get(), settingsProvider.get(), mediaListViewModelProvider.get());
    }
}
