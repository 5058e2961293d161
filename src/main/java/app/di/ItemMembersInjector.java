/*
 * Fills five LinkHandler fields: userRepository, mediaLibrary, settingsRepository and
 * injectedMembers (the latter two from static AppComponent methods), and prefsProvider from
 * appComponentProvider. Unlike FragmentMembersInjector, it sets mediaLibrary instead of mediaCore.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.ui.handlers.LinkHandler;

public final class ItemMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public ItemMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        var instance = (LinkHandler) target;
        var foo = component.userRepository.get();
        instance.userRepository = foo;
        var bar = component.mediaLibrary.get();
        instance.mediaLibrary = bar;
        var baw1 = AppComponent.provideSettingsRepository(component);
        instance.settingsRepository = baw1;
        var baw2 = AppComponent.provideMediaListViewModel(component);
        instance.injectedMembers = baw2;
        var baz = component.appComponentProvider.get();
        instance.prefsProvider = baz;
    }
}
