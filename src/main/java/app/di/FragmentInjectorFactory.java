/*
 * Creates FragmentMembersInjector instances for LinkHandler targets. ItemInjectorFactory accepts
 * the same target type but returns ItemMembersInjector, so which factory is used decides which
 * LinkHandler fields get filled.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.ui.handlers.LinkHandler;

public final class FragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public FragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((LinkHandler) target).getClass();
        return new FragmentMembersInjector(component);
    }
}
