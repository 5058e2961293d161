/*
 * Each get() calls both providers once, library first, and passes their values straight to the
 * constructor.
 */
package com.norviro.norviro.ui.viewmodels;

import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new SerieDetailViewModel on each get(), over the graph's media repository and settings
 * manager.
 */
public final class SerieDetailViewModel_Factory implements Factory {
    public final Provider<MediaLibrary> mediaLibraryProvider;
    public final Provider<AppComponent> settingsProvider;

    public SerieDetailViewModel_Factory(Provider<MediaLibrary> mediaLibrary, Provider<AppComponent> settings) {
        this.mediaLibraryProvider = mediaLibrary;
        this.settingsProvider = settings;
    }

    @Override
    public SerieDetailViewModel get() {
        // The settings manager is not read here but on each comment or related-series load, for
        // the API token, so the token current at that moment is used.
        return new SerieDetailViewModel(mediaLibraryProvider.get(), settingsProvider.get());
    }
}
