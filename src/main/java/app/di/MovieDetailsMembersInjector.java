/*
 * Fills the movie details activity from the AppComponent. Most fields take one provider get each,
 * the media list view model comes from a static AppComponent helper, and a related-titles adapter
 * is constructed on each inject call from two bindings.
 */
package app.di;

import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import dagger.android.AndroidInjector;

public final class MovieDetailsMembersInjector implements AndroidInjector<MovieDetailsActivity> {
    public final AppComponent component;

    public MovieDetailsMembersInjector(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final void inject(MovieDetailsActivity argument) {
        // Bindings without an assignment are resolved but not stored on the activity
        argument.viewModelFactory = component.viewModelFactories.get();
        argument.prefs = component.sharedPreferences.get();
        component.sharedPreferencesEditor.get();
        argument.settingsManager = component.appComponentProvider.get();
        // The cast adapter is taken from a binding, while the related adapter further down is
        // constructed directly in this method.
        argument.castAdapter = component.castAdapter.get();
        AppComponent.provideSettingsRepository(component);
        // The view model comes from AppComponent's static helper, which is given the whole
        // component.
        argument.mediaListViewModel = AppComponent.provideMediaListViewModel(component);
        argument.mediaLibrary = component.mediaLibrary.get();
        argument.settingsState = component.settingsState.get();
        // autoPlayDisabled is the unboxed tvMode value; a null Boolean from that provider would
        // throw NullPointerException here.
        argument.autoPlayDisabled = component.tvMode.get().booleanValue();
        component.premiumEnabled.get().booleanValue();
        // The subscription check, read by the details observer and onCreate (returnToApp).
        argument.returnToApp = component.premiumEnabled.get().booleanValue();
        component.apiKey.get();
        component.baseUrl.get();
        argument.authManager = component.actionListener.get();
        component.remoteApi.get();
        component.cdnUrl.get();
        // prefKey and prefDefault are taken from the cuepointUrl and packageName bindings
        // respectively.
        argument.prefKey = component.cuepointUrl.get();
        component.signatureKey.get();
        argument.prefDefault = component.packageName.get();
        argument.registerViewModel = component.registerViewModel.get();
        component.observableState.get();
        // The related titles' list (ResumeObserver kind 2 fills it), over the same shared state and settings.
        argument.relatedAdapter = new app.playback.RelatedAdapter(component.observableState.get(), component.appComponentProvider.get());
        argument.castHelper = component.castHelper.get();
        component.analyticsTracker.get();
    }
}
