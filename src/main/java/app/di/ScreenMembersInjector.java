package app.di;

import dagger.android.AndroidInjector;
import app.home.HomeFragment;

/**
 * Fills fifteen HomeFragment fields, each assigned straight from one component provider or from
 * the static provideMediaListViewModel, in the order listed. Several field names differ from their
 * sources: for example, repository comes from genreAdapter and loginRepository from licenseHolder.
 */
public final class ScreenMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public ScreenMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        var instance = (HomeFragment) target;
        instance.viewModelFactory = component.viewModelFactories.get();
        instance.homeRepository = component.mediaLibrary.get();
        instance.repository = component.genreAdapter.get();
        instance.userRepository = component.observableState.get();
        instance.authRepository = component.mediaSearcher.get();
        instance.bindingStateHolder = component.settingsState.get();
        instance.genresRepository = AppComponent.provideMediaListViewModel(component);
        // settingsManager and settingsProvider below both come from appComponentProvider through
        // two separate get calls. Whether they receive the same object depends on how that
        // provider is scoped.
        instance.settingsManager = component.appComponentProvider.get();
        instance.prefsEditor = component.sharedPreferencesEditor.get();
        instance.sharedPrefs = component.sharedPreferences.get();
        instance.settingsProvider = component.appComponentProvider.get();
        instance.genreProvider = component.registerViewModel.get();
        instance.adProvider = component.userProfile.get();
        instance.userProvider = component.actionListener.get();
        instance.loginRepository = component.licenseHolder.get();
    }
}
