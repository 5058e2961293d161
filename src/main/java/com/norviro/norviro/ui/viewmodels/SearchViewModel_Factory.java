package com.norviro.norviro.ui.viewmodels;

import app.media.viewmodel.MediaLibrary;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new SearchViewModel on each get(), over the graph's media repository.
 */
public final class SearchViewModel_Factory implements Factory {
    public final Provider<MediaLibrary> mediaLibraryProvider;

    public SearchViewModel_Factory(Provider<MediaLibrary> mediaLibrary) {
        this.mediaLibraryProvider = mediaLibrary;
    }

    @Override
    public SearchViewModel get() {
        return new SearchViewModel(mediaLibraryProvider.get());
    }
}
