package app.di;

import com.norviro.norviro.ui.settings.SettingsActivity;
import dagger.android.AndroidInjector;

/**
 * Injects a SettingsActivity. Most fields take one provider's value each, but two pairs of fields
 * share a single object: appConfig and settingsManager, and userSession and billingState. The
 * repository field is filled from the static provideMediaListViewModel.
 */
public final class SettingsActivityMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public SettingsActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        var instance = (SettingsActivity) target;
        var foo = component.settingsState.get();
        instance.settingsState = foo;
        var bar = component.analyticsTracker.get();
        // The analytics field is filled from userProfile, not from the analyticsTracker value
        // requested just before.
        instance.analytics = component.userProfile.get();
        var baw = component.appComponentProvider.get();
        instance.appConfig = baw;
        // Both fields get the one object returned by a single appComponentProvider get call, so
        // they refer to the same instance.
        instance.settingsManager = baw;
        var baz = component.userRepository.get();
        instance.userSession = component.actionListener.get();
        // billingState is copied from userSession after it is set, so both hold the same
        // actionListener object; swapping these two lines would leave billingState null.
        instance.billingState = instance.userSession;
        var quux = component.mediaLibrary.get();
        var moo1 = AppComponent.provideMediaListViewModel(component);
        instance.repository = moo1;
        var moo2 = component.sharedPreferencesEditor.get();
        instance.prefsEditor = moo2;
        var moo3 = component.sharedPreferences.get();
        instance.prefs = moo3;
        var moo4 = component.viewModelFactories.get();
        instance.viewModelFactory = moo4;
        var moo5 = AppComponent.provideSettingsRepository(component);
        var moo6 = component.premiumEnabled.get();
        var moo7 = component.subscription.get();
        var moo8 = AppComponent.provideMediaListViewModel(component);
    }
}
