/*
 * Each get() calls both providers once and passes their values straight to the constructor.
 */
package com.norviro.norviro.ui.viewmodels;

import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new StreamingDetailViewModel on each get(), over the graph's media repository and
 * settings manager.
 */
public final class StreamingDetailViewModel_Factory implements Factory {
    public final Provider<MediaLibrary> mediaLibraryProvider;
    public final Provider<AppComponent> settingsProvider;

    public StreamingDetailViewModel_Factory(Provider<MediaLibrary> mediaLibrary, Provider<AppComponent> settings) {
        this.mediaLibraryProvider = mediaLibrary;
        this.settingsProvider = settings;
    }

    @Override
    public StreamingDetailViewModel get() {
        // The constructor reads the library's cacheRepository and mediaDao favourites at once, so
        // both must be set on the library the provider returns.
        return new StreamingDetailViewModel(mediaLibraryProvider.get(), settingsProvider.get());
    }
}
