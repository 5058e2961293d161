/*
 * Creates injectors for DetailHandler targets. A null target throws NullPointerException and any
 * other type throws ClassCastException before a new DetailMembersInjector is returned.
 */
package app.di;

import app.ui.browse.DetailHandler;
import dagger.android.AndroidInjector;

public final class DetailInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public DetailInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((DetailHandler) target).getClass();
        return new DetailMembersInjector(component);
    }
}
