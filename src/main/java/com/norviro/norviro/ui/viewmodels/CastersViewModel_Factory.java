package com.norviro.norviro.ui.viewmodels;

import app.media.viewmodel.MediaLibrary;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new CastersViewModel on each get(), over the graph's media repository.
 */
public final class CastersViewModel_Factory implements Factory {
    public final Provider<MediaLibrary> mediaLibraryProvider;

    public CastersViewModel_Factory(Provider<MediaLibrary> mediaLibrary) {
        this.mediaLibraryProvider = mediaLibrary;
    }

    @Override
    public CastersViewModel get() {
        return new CastersViewModel(mediaLibraryProvider.get());
    }
}
