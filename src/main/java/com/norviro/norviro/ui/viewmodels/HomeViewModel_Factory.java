/*
 * Builds HomeViewModel from three providers, each called once per get().
 */
package com.norviro.norviro.ui.viewmodels;

import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new HomeViewModel on each get(), over the graph's media repository, settings manager and
 * premium flag.
 */
public final class HomeViewModel_Factory implements Factory {
    public final Provider<MediaLibrary> repositoryProvider;
    public final Provider<AppComponent> settingsProvider;
    /**
     * Read only at construction, so a view model keeps the flag's value from its own get() call; a
     * later value from the provider reaches only view models made afterwards.
     */
    public final Provider<Boolean> premiumFlagProvider;

    public HomeViewModel_Factory(Provider<MediaLibrary> repository, Provider<AppComponent> settings,
                                 Provider<Boolean> premiumFlag) {
        this.repositoryProvider = repository;
        this.settingsProvider = settings;
        this.premiumFlagProvider = premiumFlag;
    }

    @Override
    public HomeViewModel get() {
        // The argument order matches HomeViewModel's constructor: repository, settings manager,
        // flag.
        return new HomeViewModel(repositoryProvider.get(), settingsProvider.get(), premiumFlagProvider.get());
    }
}
