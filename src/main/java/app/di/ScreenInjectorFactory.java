/*
 * Creates injectors for HomeFragment targets. A null target throws NullPointerException and any
 * other type throws ClassCastException before a new ScreenMembersInjector is returned.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.home.HomeFragment;

public final class ScreenInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public ScreenInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((HomeFragment) target).getClass();
        return new ScreenMembersInjector(component);
    }
}
