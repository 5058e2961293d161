package app.di;

import com.norviro.norviro.ui.streaming.StreamingetailsActivity;
import dagger.android.AndroidInjector;

/**
 * Fills the fields of a StreamingetailsActivity from AppComponent bindings.
 */
public final class StreamingDetailsMembersInjector implements AndroidInjector<StreamingetailsActivity> {
    public final AppComponent component;

    public StreamingDetailsMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(StreamingetailsActivity streamingetailsActivity) {
        // Bindings without an assignment are resolved but not stored on the activity
        component.isDebugBuild.get().booleanValue();
        component.firebaseTracker.get();
        component.analyticsManager.get();
        streamingetailsActivity.viewModelFactory = component.viewModelFactory.get();
        streamingetailsActivity.sharedPreferences = component.sharedPreferences.get();
        streamingetailsActivity.autoPlayEnabled = component.autoPlayEnabled.get().booleanValue();
        component.sharedPreferencesEditor.get();
        streamingetailsActivity.settingsManager = component.settingsManager.get();
        // Called only for its effect; the return value is dropped.
        AppComponent.streamingSource(component);
        // The same static helper's result is stored in the field named self.
        streamingetailsActivity.self = AppComponent.trackStatsUseCase(component);
        streamingetailsActivity.mediaLibrary = component.mediaLibrary.get();
        // Like the other unassigned calls, this resolves the binding without keeping it, so the
        // provider still runs.
        component.apiKey.get();
        component.baseUrl.get();
        streamingetailsActivity.authManager = component.authManager.get();
        streamingetailsActivity.appVersion = component.appVersion.get();
        streamingetailsActivity.deviceId = component.deviceId.get();
        component.buildType.get();
        component.packageName.get();
        streamingetailsActivity.tokenManager = component.tokenManager.get();
    }
}
