/*
 * Creates injectors for SettingsActivity targets. A null target throws NullPointerException and
 * any other type throws ClassCastException before a new SettingsActivityMembersInjector is
 * returned.
 */
package app.di;

import com.norviro.norviro.ui.settings.SettingsActivity;
import dagger.android.AndroidInjector;

public final class SettingsActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public SettingsActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((SettingsActivity) target).getClass();
        return new SettingsActivityMembersInjector(component);
    }
}
