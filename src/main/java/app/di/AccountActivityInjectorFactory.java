/*
 * Creates the members injector for an account activity. create throws NullPointerException on a
 * null activity; otherwise it returns a new AccountActivityMembersInjector bound to this factory's
 * component and does not keep the activity.
 */
package app.di;

import app.player.actions.AccountActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class AccountActivityInjectorFactory implements AndroidInjector.Factory<AccountActivity> {
    public final AppComponent component;

    public AccountActivityInjectorFactory(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<AccountActivity> create(AccountActivity object) {
        Objects.requireNonNull(object);
        return new AccountActivityMembersInjector(component);
    }
}
