/*
 * Fills five LinkHandler fields: the user repository, mediaCore from mediaSearcher,
 * injectedMembers from the static provideMediaListViewModel, settingsRepository from the static
 * provideSettingsRepository, and prefsProvider from appComponentProvider. Unlike
 * ItemMembersInjector, it sets mediaCore rather than mediaLibrary.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.ui.handlers.LinkHandler;

public final class FragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public FragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        var instance = (LinkHandler) target;
        var foo = component.userRepository.get();
        instance.userRepository = foo;
        var bar = component.mediaSearcher.get();
        instance.mediaCore = bar;
        var baw = AppComponent.provideMediaListViewModel(component);
        instance.injectedMembers = baw;
        var baz1 = component.mediaLibrary.get();
        var baz2 = AppComponent.provideSettingsRepository(component);
        instance.settingsRepository = baz2;
        var baz3 = component.appComponentProvider.get();
        instance.prefsProvider = baz3;
    }
}
