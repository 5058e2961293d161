/*
 * Dagger members injector for StreamingetailsActivity: it holds one provider per injected field
 * and, in injectMembers, takes a value from each provider and assigns it to the matching field on
 * the activity. The seven assignments do not depend on one another, so their order has no effect.
 * Every call asks each provider again, so whether the activity gets a shared or a new object
 * depends on how that provider is scoped.
 */
package com.norviro.norviro.ui.streaming;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.media.viewmodel.MediaLibrary;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StreamingetailsActivity_MembersInjector
    implements MembersInjector<StreamingetailsActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<Boolean> autoPlayEnabledProvider;
    private final Provider<AppComponent> settingsManagerProvider;
    private final Provider<MediaLibrary> mediaLibraryProvider;
    private final Provider<ActionListener> authManagerProvider;
    private final Provider<RegisterViewModel2> tokenManagerProvider;

    public StreamingetailsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SharedPreferences> sharedPreferencesProvider, Provider<Boolean> autoPlayEnabledProvider,
            Provider<AppComponent> settingsManagerProvider, Provider<MediaLibrary> mediaLibraryProvider,
            Provider<ActionListener> authManagerProvider, Provider<RegisterViewModel2> tokenManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.autoPlayEnabledProvider = autoPlayEnabledProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.mediaLibraryProvider = mediaLibraryProvider;
        this.authManagerProvider = authManagerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    @Override
    public void injectMembers(StreamingetailsActivity instance) {
        // The fields are written directly on the instance, so they hold their values only after
        // this method has run.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.sharedPreferences = sharedPreferencesProvider.get();
        instance.autoPlayEnabled = autoPlayEnabledProvider.get();
        instance.settingsManager = settingsManagerProvider.get();
        instance.mediaLibrary = mediaLibraryProvider.get();
        instance.authManager = authManagerProvider.get();
        instance.tokenManager = tokenManagerProvider.get();
    }
}
