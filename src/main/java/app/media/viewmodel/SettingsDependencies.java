/*
 * Builds a fresh SettingsRepository on every get(), filling its public fields from the providers
 * in a fixed order: comment clients, then the AppComponent as app context, then the service and
 * search clients. Nothing is resolved until get() runs, and each call asks every provider again.
 */
package app.media.viewmodel;

import app.managers.AppComponent;
import app.managers.UserProfile;
import app.network.CommentApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a SettingsRepository from the graph's providers, like AppComponent.provideSettingsRepository:
 * a new repository on each get(), over the shared API clients and settings manager.
 */
public final class SettingsDependencies implements Factory<SettingsRepository> {
    /**
     * Four providers share the CommentApi type, so the graph tells them apart only by their
     * position in the constructor.
     */
    public final Provider<CommentApi> commentApiProvider;
    public final Provider<CommentApi> commentApiProvider2;
    public final Provider<AppComponent> settingsProvider;
    public final Provider<UserProfile> userProfileProvider;
    public final Provider<CommentApi> apiServiceProvider;
    public final Provider<CommentApi> searchApiProvider;

    public SettingsDependencies(Provider<CommentApi> commentApi, Provider<CommentApi> commentApi2,
                                Provider<AppComponent> settings, Provider<UserProfile> userProfile,
                                Provider<CommentApi> apiService, Provider<CommentApi> searchApi) {
        this.commentApiProvider = commentApi;
        this.commentApiProvider2 = commentApi2;
        this.settingsProvider = settings;
        this.userProfileProvider = userProfile;
        this.apiServiceProvider = apiService;
        this.searchApiProvider = searchApi;
    }

    @Override
    public SettingsRepository get() {
        // Created empty and filled afterwards; fetchSettings reads commentApi and fetchUserStatus
        // reads apiService, so both must be set before the repository is handed out.
        SettingsRepository repository = new SettingsRepository();
        repository.commentApi = commentApiProvider.get();
        repository.commentApi = commentApiProvider2.get();
        repository.appContext = settingsProvider.get();
        userProfileProvider.get();
        repository.apiService = apiServiceProvider.get();
        repository.searchApi = searchApiProvider.get();
        return repository;
    }
}
