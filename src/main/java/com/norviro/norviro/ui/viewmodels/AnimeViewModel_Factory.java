/*
 * Builds AnimeViewModel by calling each of its three providers once per get(), in the
 * constructor's order: repository, settings manager, searcher.
 */
package com.norviro.norviro.ui.viewmodels;

import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaSearcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new AnimeViewModel on each get(), over the graph's media repository, settings manager and
 * searcher.
 */
public final class AnimeViewModel_Factory implements Factory {
    /**
     * Whether successive view models share one repository depends on how the graph binds this
     * provider, not on this factory.
     */
    public final Provider<MediaLibrary> mediaLibraryProvider;
    public final Provider<AppComponent> settingsProvider;
    public final Provider<MediaSearcher> mediaSearcherProvider;

    public AnimeViewModel_Factory(Provider<MediaLibrary> mediaLibrary, Provider<AppComponent> settings,
                                  Provider<MediaSearcher> mediaSearcher) {
        this.mediaLibraryProvider = mediaLibrary;
        this.settingsProvider = settings;
        this.mediaSearcherProvider = mediaSearcher;
    }

    @Override
    public AnimeViewModel get() {
        // The providers are called here rather than in the constructor, so nothing is resolved
        // until a view model is asked for.
        return new AnimeViewModel(mediaLibraryProvider.get(), settingsProvider.get(), mediaSearcherProvider.get());
    }
}
