package com.norviro.norviro.ui.viewmodels;

import app.media.viewmodel.MediaLibrary;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new NetworksViewModel on each get(), over the graph's media repository.
 */
public final class NetworksViewModel_Factory implements Factory {
    public final Provider<MediaLibrary> mediaLibraryProvider;

    public NetworksViewModel_Factory(Provider<MediaLibrary> mediaLibrary) {
        this.mediaLibraryProvider = mediaLibrary;
    }

    @Override
    public NetworksViewModel get() {
        return new NetworksViewModel(mediaLibraryProvider.get());
    }
}
