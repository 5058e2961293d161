/*
 * Creates the injector for ConfiigurationFirstLaunch. create rejects null with
 * NullPointerException and otherwise returns a new ConfigurationFirstLaunchMembersInjector holding
 * this factory's component; the screen instance is checked but never kept.
 */
package app.di;

import com.norviro.norviro.ui.splash.ConfiigurationFirstLaunch;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class ConfigurationFirstLaunchInjectorFactory implements AndroidInjector.Factory<ConfiigurationFirstLaunch> {

    public final AppComponent component;

    public ConfigurationFirstLaunchInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<ConfiigurationFirstLaunch> create(ConfiigurationFirstLaunch firstLaunch) {
        Objects.requireNonNull(firstLaunch);
        return new ConfigurationFirstLaunchMembersInjector(component);
    }
}
