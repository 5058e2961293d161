/*
 * Fills the streaming details activity from the AppComponent with one provider get or component
 * call per field, and settingsKey is copied from a field set earlier in the same pass.
 */
package app.di;

import com.norviro.norviro.ui.streaming.StreamingetailsActivity;
import dagger.android.AndroidInjector;

public final class StreamingDetailsMembersInjector implements AndroidInjector<StreamingetailsActivity> {
    public final AppComponent component;

    public StreamingDetailsMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(StreamingetailsActivity streamingetailsActivity) {
        // Bindings without an assignment are resolved but not stored on the activity
        component.debugFlag.get().booleanValue();
        component.analyticsTracker.get();
        component.analyticsSource.get();
        streamingetailsActivity.viewModelFactory = component.viewModelFactories.get();
        streamingetailsActivity.sharedPreferences = component.sharedPreferences.get();
        // The unboxed tvMode value becomes autoPlayEnabled; a null Boolean from that provider
        // would throw NullPointerException.
        streamingetailsActivity.autoPlayEnabled = component.tvMode.get().booleanValue();
        component.sharedPreferencesEditor.get();
        streamingetailsActivity.settingsManager = component.appComponentProvider.get();
        AppComponent.provideSettingsRepository(component);
        // The field self receives the result of the component's androidInjector method.
        streamingetailsActivity.self = component.androidInjector();
        streamingetailsActivity.mediaLibrary = component.mediaLibrary.get();
        component.apiKey.get();
        component.baseUrl.get();
        streamingetailsActivity.authManager = component.actionListener.get();
        // appVersion comes from the cdnUrl binding, and deviceId below from cuepointUrl.
        streamingetailsActivity.appVersion = component.cdnUrl.get();
        streamingetailsActivity.deviceId = component.cuepointUrl.get();
        component.signatureKey.get();
        component.packageName.get();
        // The stored value and its default that the related-list observer compares, as the movie screen's.
        streamingetailsActivity.settingsKey = streamingetailsActivity.deviceId;
        streamingetailsActivity.settingsDefault = component.packageName.get();
        streamingetailsActivity.tokenManager = component.registerViewModel.get();
    }
}
