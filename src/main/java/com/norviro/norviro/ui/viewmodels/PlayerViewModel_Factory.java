/*
 * One provider call each per get(); the order, library then searcher, follows Java's left-to-right
 * argument evaluation.
 */
package com.norviro.norviro.ui.viewmodels;

import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaSearcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new PlayerViewModel on each get(), over the graph's media repository and searcher.
 */
public final class PlayerViewModel_Factory implements Factory {
    public final Provider<MediaLibrary> mediaLibraryProvider;
    public final Provider<MediaSearcher> mediaSearcherProvider;

    public PlayerViewModel_Factory(Provider<MediaLibrary> mediaLibrary, Provider<MediaSearcher> mediaSearcher) {
        this.mediaLibraryProvider = mediaLibrary;
        this.mediaSearcherProvider = mediaSearcher;
    }

    @Override
    public PlayerViewModel get() {
        // The searcher is used only in the constructor, to take its repository, so the view model
        // keeps that API rather than the searcher itself.
        return new PlayerViewModel(mediaLibraryProvider.get(), mediaSearcherProvider.get());
    }
}
