/*
 * Fills the first-launch screen with a config store and a preferences editor from the component,
 * and gives it a new LanguageAdapter built on each inject call.
 */
package app.di;

import com.norviro.norviro.ui.splash.ConfiigurationFirstLaunch;
import dagger.android.AndroidInjector;

public final class ConfigurationFirstLaunchMembersInjector implements AndroidInjector<ConfiigurationFirstLaunch> {

    public final AppComponent component;

    public ConfigurationFirstLaunchMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(ConfiigurationFirstLaunch firstLaunch) {
        component.settingsState.get();
        firstLaunch.configStore = component.appComponentProvider.get();
        component.sharedPreferences.get();
        firstLaunch.prefsEditor = component.sharedPreferencesEditor.get();
        // The adapter's constructor takes no arguments, so nothing from the component reaches it
        // here.
        firstLaunch.adapter = new language.LanguageAdapter();
    }
}
