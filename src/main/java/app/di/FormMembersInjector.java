/*
 * Injects a BrowseFragment and is the injector that ModelInjectorFactory returns. The fragment's
 * preferences field takes the object from appComponentProvider; the other providers are called in
 * the order shown, and each get runs only after the cast succeeds.
 */
package app.di;

import app.ui.browse.BrowseFragment;
import dagger.android.AndroidInjector;

public final class FormMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public FormMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        var instance = (BrowseFragment) target;
        var foo = component.userRepository.get();
        instance.preferences = component.appComponentProvider.get();
        var bar1 = component.genreAdapter.get();
        var bar2 = component.mediaSearcher.get();
        var baw = component.mediaLibrary.get();
    }
}
