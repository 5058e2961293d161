package app.di;

import com.norviro.norviro.ui.casts.CastDetailsActivity;
import dagger.android.AndroidInjector;

/**
 * Sets two fields on a CastDetailsActivity and resolves the other bindings without keeping them.
 */
public final class CastDetailsMembersInjector implements AndroidInjector<CastDetailsActivity> {
    public final AppComponent component;

    public CastDetailsMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(CastDetailsActivity castDetailsActivity) {
        castDetailsActivity.viewModelFactory = component.viewModelFactories.get();
        // Apart from viewModelFactory, this is the only field the activity receives.
        // The cast member's titles' list (ActivityDataObserver kind 3 hands it its pages).
        castDetailsActivity.subscriptionHandler = new app.ui.browse.MediaAdapter(component.application.get(), component.appComponentProvider.get());
        // The remaining bindings are resolved but not stored on the activity
        component.sharedPreferences.get();
        component.sharedPreferencesEditor.get();
        component.appComponentProvider.get();
        // The return values of both static helpers are dropped; they run only for their effect.
        AppComponent.provideSettingsRepository(component);
        component.androidInjector();
        component.mediaLibrary.get();
        component.tvMode.get().booleanValue();
        component.apiKey.get();
        component.baseUrl.get();
        component.actionListener.get();
        component.cdnUrl.get();
        component.cuepointUrl.get();
        component.signatureKey.get();
        component.packageName.get();
        component.registerViewModel.get();
    }
}
