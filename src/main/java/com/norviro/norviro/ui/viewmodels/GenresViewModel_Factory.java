/*
 * Builds GenresViewModel by calling each of its three providers once per get() and passing the
 * results in the order repository, API, settings manager.
 */
package com.norviro.norviro.ui.viewmodels;

import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;
import app.network.CommentApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new GenresViewModel on each get(), over the graph's media repository, API and settings
 * manager.
 */
public final class GenresViewModel_Factory implements Factory {
    public final Provider<MediaLibrary> mediaLibraryProvider;
    /**
     * The API handle given to the view model; whether each call yields a new one depends on the
     * graph's binding.
     */
    public final Provider<CommentApi> commentApiProvider;
    public final Provider<AppComponent> settingsProvider;

    public GenresViewModel_Factory(Provider<MediaLibrary> mediaLibrary, Provider<CommentApi> commentApi,
                                   Provider<AppComponent> settings) {
        this.mediaLibraryProvider = mediaLibrary;
        this.commentApiProvider = commentApi;
        this.settingsProvider = settings;
    }

    @Override
    public GenresViewModel get() {
        // Nothing is resolved until get() runs, and the argument order must match
        // GenresViewModel's constructor.
        return new GenresViewModel(mediaLibraryProvider.get(), commentApiProvider.get(), settingsProvider.get());
    }
}
