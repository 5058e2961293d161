/*
 * Creates injectors for BrowseFragment targets and returns a FormMembersInjector. A null target
 * throws NullPointerException and any other type throws ClassCastException before the injector is
 * made.
 */
package app.di;

import app.ui.browse.BrowseFragment;
import dagger.android.AndroidInjector;

public final class ModelInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public ModelInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((BrowseFragment) target).getClass();
        return new FormMembersInjector(component);
    }
}
