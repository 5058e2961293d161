/*
 * Injects a DetailHandler. Its settingsRepository field is set from the static
 * AppComponent.provideSettingsRepository, called with the component this injector holds.
 */
package app.di;

import app.ui.browse.DetailHandler;
import dagger.android.AndroidInjector;

public final class DetailMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public DetailMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        var instance = (DetailHandler) target;
        AppComponent.provideMediaListViewModel(component);
        // A null target passes the cast but throws NullPointerException here, after
        // provideMediaListViewModel has already run and before any field is set.
        instance.getClass();
        var bar = AppComponent.provideSettingsRepository(component);
        instance.settingsRepository = bar;
    }
}
