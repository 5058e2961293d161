/*
 * Creates the player activity's injector. create null-checks the activity and obtains the injector
 * from PlayerMembersInjector.create, since that class's constructor is private.
 */
package app.di;

import app.ui.handlers.PlayerActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class PlayerActivityInjectorFactory implements AndroidInjector.Factory<PlayerActivity> {
    public final AppComponent component;

    public PlayerActivityInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<PlayerActivity> create(PlayerActivity playerActivity) {
        Objects.requireNonNull(playerActivity);
        return PlayerMembersInjector.create(this.component);
    }
}
