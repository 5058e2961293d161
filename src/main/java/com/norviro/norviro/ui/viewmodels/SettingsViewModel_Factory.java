/*
 * Each get() calls the three providers once, in parameter order, and the view model keeps all
 * three values as given.
 */
package com.norviro.norviro.ui.viewmodels;

import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.SettingsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new SettingsViewModel on each get(), over the graph's repository and settings manager.
 */
public final class SettingsViewModel_Factory implements Factory {
    public final Provider<SettingsRepository> repositoryProvider;
    public final Provider<MediaLibrary> mediaLibraryProvider;
    public final Provider<AppComponent> settingsProvider;

    public SettingsViewModel_Factory(Provider<SettingsRepository> repository, Provider<MediaLibrary> mediaLibrary,
                                     Provider<AppComponent> settings) {
        this.repositoryProvider = repository;
        this.mediaLibraryProvider = mediaLibrary;
        this.settingsProvider = settings;
    }

    @Override
    public SettingsViewModel get() {
        // The settings manager passed here is the one loadSettings saves fresh settings into and,
        // when the fetch fails, republishes from; the media library is stored but read by no
        // method of the view model.
        return new SettingsViewModel(repositoryProvider.get(), mediaLibraryProvider.get(), settingsProvider.get());
    }
}
