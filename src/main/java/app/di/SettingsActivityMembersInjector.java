package app.di;

import com.norviro.norviro.ui.settings.SettingsActivity;
import dagger.android.AndroidInjector;

/**
 * Fills the dependency fields of a SettingsActivity from the component.
 */
public final class SettingsActivityMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public SettingsActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    /**
     * Each get call runs its provider, so the order here is the order in which scoped objects are
     * first created.
     */
    @Override
    public final void inject(Object target) {
        var instance = (SettingsActivity) target;
        var foo = component.themeSetting.get();
        instance.themeSetting = foo;
        var bar = component.analyticsTracker.get();
        instance.analyticsTracker = bar;
        var baw = component.configStore.get();
        instance.configStore = baw;
        var baz = component.userRepository.get();
        instance.userRepository = baz;
        // This provider still runs, although its result is not stored on the activity.
        var quux = component.mediaLibrary.get();
        // Static helper; it takes the component as an argument instead of reading a provider
        // field.
        var moo1 = AppComponent.injectMembers(component);
        instance.injectedMembers = moo1;
        var moo2 = component.sharedPreferencesEditor.get();
        instance.sharedPreferencesEditor = moo2;
        var moo3 = component.sharedPreferences.get();
        instance.sharedPreferences = moo3;
        var moo4 = component.prefsProvider.get();
        instance.prefsProvider = moo4;
        var moo5 = component.settingsRepository.get();
        instance.settingsRepository = moo5;
        var moo6 = component.vipProvider.get();
        instance.vipProvider = moo6;
        var moo7 = component.billingProvider.get();
        instance.billingProvider = moo7;
        // Also a static helper on AppComponent, called with this component.
        var moo8 = AppComponent.provideObject(component);
        instance.providedObject = moo8;
    }
}
