package app.di;

import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import dagger.android.AndroidInjector;

/**
 * Fills most fields of a MovieDetailsActivity; some bindings are resolved without being stored.
 */
public final class MovieDetailsMembersInjector implements AndroidInjector<MovieDetailsActivity> {
    public final AppComponent component;

    public MovieDetailsMembersInjector(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final void inject(MovieDetailsActivity argument) {
        // Bindings without an assignment are resolved but not stored on the activity
        argument.viewModelFactory = component.viewModelFactory.get();
        argument.sharedPreferences = component.sharedPreferences.get();
        component.sharedPreferencesEditor.get();
        argument.settingsManager = component.settingsManager.get();
        argument.streamingFactory = component.streamingFactory.get();
        AppComponent.streamingSource(component);
        // The helper's result is stored as self, while streamingSource just above is dropped.
        argument.self = AppComponent.trackStatsUseCase(component);
        argument.mediaLibrary = component.mediaLibrary.get();
        argument.movieRepository = component.movieRepository.get();
        argument.autoPlayEnabled = component.autoPlayEnabled.get().booleanValue();
        argument.isAdsEnabled = component.isAdsEnabled.get().booleanValue();
        component.apiKey.get();
        component.baseUrl.get();
        argument.authManager = component.authManager.get();
        argument.remoteRepository = component.remoteRepository.get();
        argument.appVersion = component.appVersion.get();
        // Stored in the field named device_id.
        argument.device_id = component.deviceId.get();
        component.buildType.get();
        component.packageName.get();
        argument.tokenManager = component.tokenManager.get();
        // Resolved but not stored; only appConfig reaches the activity.
        component.observableState.get();
        argument.appConfig = component.appConfig.get();
        argument.videoPlayer = component.videoPlayer.get();
        component.analyticsTracker.get();
    }
}
