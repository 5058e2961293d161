/*
 * Fills an account presenter with the same three bindings, from the same providers, as the account
 * activity's injector. Each inject call asks each provider once.
 */
package app.di;

import app.player.actions.AccountPresenter;
import dagger.android.AndroidInjector;

public final class AccountPresenterMembersInjector implements AndroidInjector<AccountPresenter> {
    public final AppComponent component;

    public AccountPresenterMembersInjector(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final void inject(AccountPresenter argument) {
        argument.mediaLibrary = component.mediaLibrary.get();
        argument.authRepository = component.actionListener.get();
        argument.settingsManager = component.appComponentProvider.get();
    }
}
