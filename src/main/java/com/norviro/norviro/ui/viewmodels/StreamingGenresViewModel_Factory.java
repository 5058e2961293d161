package com.norviro.norviro.ui.viewmodels;

import app.media.viewmodel.MediaLibrary;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new StreamingGenresViewModel on each get(), over the graph's media repository.
 */
public final class StreamingGenresViewModel_Factory implements Factory {
    public final Provider<MediaLibrary> mediaLibraryProvider;

    public StreamingGenresViewModel_Factory(Provider<MediaLibrary> mediaLibrary) {
        this.mediaLibraryProvider = mediaLibrary;
    }

    @Override
    public StreamingGenresViewModel get() {
        return new StreamingGenresViewModel(mediaLibraryProvider.get());
    }
}
