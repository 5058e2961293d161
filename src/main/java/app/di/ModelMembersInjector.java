/*
 * Injects a GenresFragment. Its factory comes from viewModelFactories, and its adapter is a new
 * GenresGridAdapter handed to setAdapter rather than a provider value. ScopedInjectorFactory
 * returns this injector for kind 0.
 */
package app.di;

import app.ui.browse.GenresFragment;
import dagger.android.AndroidInjector;

public final class ModelMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public ModelMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        var instance = (GenresFragment) target;
        var foo = component.viewModelFactories.get();
        instance.factory = foo;
        var bar1 = component.genreAdapter.get();
        instance.setAdapter(new app.ui.browse.GenresGridAdapter());
        var bar2 = AppComponent.provideSettingsRepository(component);
    }
}
