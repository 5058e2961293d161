/*
 * Creates ItemMembersInjector instances for LinkHandler targets. A null target throws
 * NullPointerException and any other type throws ClassCastException before the injector is built.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.ui.handlers.LinkHandler;

public final class ItemInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public ItemInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((LinkHandler) target).getClass();
        return new ItemMembersInjector(component);
    }
}
