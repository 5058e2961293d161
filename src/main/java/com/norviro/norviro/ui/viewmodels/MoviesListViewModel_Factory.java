/*
 * Builds MoviesListViewModel for Dagger's graph, calling all ten providers once per get() in a
 * fixed order. Only three distinct values reach the model: the repository through the constructor,
 * and the user store and preferences, which are first given to the constructor and then
 * overwritten by the second provider of each type. The constructor uses only the repository, for
 * the favourites LiveData, so replacing the other two afterwards undoes nothing it has already
 * done.
 */
package com.norviro.norviro.ui.viewmodels;

import android.content.SharedPreferences;

import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.ProfileStore;
import app.managers.RegisterViewModel2;
import app.media.viewmodel.MediaLibrary;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new MoviesListViewModel on each get(): the constructor takes the repository, the user
 * store and the preferences; actionListener and sharedPreferences are then set again from the
 * later providers. The profile store, settings and token providers are called in the graph's order
 * but their values are not kept.
 */
public final class MoviesListViewModel_Factory implements Factory {
    /**
     * Must yield a repository whose mediaDao and mediaFilter are set, since the constructor reads
     * their favourites at once.
     */
    public final Provider<MediaLibrary> repositoryProvider;
    public final Provider<ActionListener> actionListenerProvider;
    public final Provider<ProfileStore> profileStoreProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<AppComponent> settingsProvider;
    /**
     * Its value replaces the constructor's user store; getLatestContent and
     * getProfileLatestContent read whichever one is in the field when they run.
     */
    public final Provider<ActionListener> actionListenerProvider2;
    public final Provider<AppComponent> settingsProvider2;
    /**
     * Its value replaces the constructor's preferences, so if the two providers return different
     * objects, this one is the one kept.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider2;
    public final Provider<RegisterViewModel2> tokenManagerProvider;
    public final Provider<ProfileStore> profileStoreProvider2;

    public MoviesListViewModel_Factory(Provider<MediaLibrary> repository, Provider<ActionListener> actionListener,
                                       Provider<ProfileStore> profileStore, Provider<SharedPreferences> sharedPreferences,
                                       Provider<AppComponent> settings, Provider<ActionListener> actionListener2,
                                       Provider<AppComponent> settings2, Provider<SharedPreferences> sharedPreferences2,
                                       Provider<RegisterViewModel2> tokenManager, Provider<ProfileStore> profileStore2) {
        this.repositoryProvider = repository;
        this.actionListenerProvider = actionListener;
        this.profileStoreProvider = profileStore;
        this.sharedPreferencesProvider = sharedPreferences;
        this.settingsProvider = settings;
        this.actionListenerProvider2 = actionListener2;
        this.settingsProvider2 = settings2;
        this.sharedPreferencesProvider2 = sharedPreferences2;
        this.tokenManagerProvider = tokenManager;
        this.profileStoreProvider2 = profileStore2;
    }

    @Override
    public MoviesListViewModel get() {
        MoviesListViewModel model = new MoviesListViewModel(repositoryProvider.get(), actionListenerProvider.get(),
                sharedPreferencesProvider.get());
        // These calls stay in place for their order: each get() still runs the provider even
        // though its result is dropped.
        profileStoreProvider.get();
        settingsProvider.get();
        model.actionListener = actionListenerProvider2.get();
        settingsProvider2.get();
        model.sharedPreferences = sharedPreferencesProvider2.get();
        tokenManagerProvider.get();
        profileStoreProvider2.get();
        return model;
    }
}
