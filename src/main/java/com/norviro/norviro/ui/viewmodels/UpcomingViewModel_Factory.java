/*
 * Supplies UpcomingViewModel to the dependency graph; the two providers are only stored by the
 * constructor and are read inside get(), so the repository and settings manager are looked up on
 * each call.
 */
package com.norviro.norviro.ui.viewmodels;

import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new UpcomingViewModel on each get(), over the graph's media repository and settings
 * manager.
 */
public final class UpcomingViewModel_Factory implements Factory {
    public final Provider<MediaLibrary> mediaLibraryProvider;
    public final Provider<AppComponent> settingsProvider;

    public UpcomingViewModel_Factory(Provider<MediaLibrary> mediaLibrary, Provider<AppComponent> settings) {
        this.mediaLibraryProvider = mediaLibrary;
        this.settingsProvider = settings;
    }

    @Override
    public UpcomingViewModel get() {
        // Argument order follows the view model's constructor: media repository first, then
        // settings manager.
        return new UpcomingViewModel(mediaLibraryProvider.get(), settingsProvider.get());
    }
}
