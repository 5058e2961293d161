/*
 * Sets only the player activity's appConfig, from appComponentProvider. Instances come solely from
 * the static create method because the constructor is private.
 */
package app.di;

import app.ui.handlers.PlayerActivity;
import dagger.android.AndroidInjector;

public final class PlayerMembersInjector implements AndroidInjector<PlayerActivity>{
    private final AppComponent component;

    private PlayerMembersInjector(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public void inject(PlayerActivity playerActivity) {
        playerActivity.appConfig = component.appComponentProvider.get();
    }

    public static AndroidInjector<PlayerActivity> create(AppComponent appComponent) {
        return new PlayerMembersInjector(appComponent);
    }
}
