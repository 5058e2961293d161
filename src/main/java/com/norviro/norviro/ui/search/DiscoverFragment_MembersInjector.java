/*
 * Holds static setters, one per injected DiscoverFragment field, each assigning its argument
 * straight to the public field. There is no other logic, and the private constructor means the
 * class is never instantiated.
 */
package com.norviro.norviro.ui.search;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaSearcher;
import app.playback.GenreAdapter;
import app.ui2.ObservableState;

/**
 * The field setters that the graph's DiscoverFragment injector calls, one per injected field.
 */
public final class DiscoverFragment_MembersInjector {
    private DiscoverFragment_MembersInjector() {
    }

    /**
     * A plain assignment with no null check, and a later call overwrites the earlier value.
     */
    public static void injectLoadingStateController(DiscoverFragment instance, ObservableState loadingStateController) {
        instance.loadingStateController = loadingStateController;
    }

    public static void injectTokenManager(DiscoverFragment instance, RegisterViewModel2 tokenManager) {
        instance.tokenManager = tokenManager;
    }

    public static void injectPreferences(DiscoverFragment instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectAuthManager(DiscoverFragment instance, ActionListener authManager) {
        instance.authManager = authManager;
    }

    public static void injectSettingsManager(DiscoverFragment instance, AppComponent settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectMediaRepository(DiscoverFragment instance, MediaLibrary mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    public static void injectAnimeRepository(DiscoverFragment instance, MediaSearcher animeRepository) {
        instance.animeRepository = animeRepository;
    }

    /**
     * This must be set before onCreateView, which passes it to ViewModelProvider.
     */
    public static void injectViewModelFactory(DiscoverFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * This must be set before onCreateView, which attaches the adapter to the grid and to the
     * grid's observer.
     */
    public static void injectByGenreAdapter(DiscoverFragment instance, GenreAdapter byGenreAdapter) {
        instance.byGenreAdapter = byGenreAdapter;
    }
}
