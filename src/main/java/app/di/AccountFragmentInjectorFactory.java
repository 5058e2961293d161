/*
 * Hands out an injector for account fragments that injects nothing. After a null check on the
 * fragment, create returns a new NoOpMembersInjector, and the factory holds no component.
 */
package app.di;

import app.internal.NoOpMembersInjector;
import app.player.actions.AccountFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class AccountFragmentInjectorFactory implements AndroidInjector.Factory<AccountFragment> {
    public AccountFragmentInjectorFactory()  {
    }

    @Override
    public final AndroidInjector<AccountFragment> create(AccountFragment account) {
        Objects.requireNonNull(account);
        return new NoOpMembersInjector<>();
    }
}
