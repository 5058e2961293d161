/*
 * Fills an account activity's three dependency fields from the shared AppComponent's providers,
 * calling get once per field on every inject call.
 */
package app.di;

import app.player.actions.AccountActivity;
import dagger.android.AndroidInjector;

public final class AccountActivityMembersInjector implements AndroidInjector<AccountActivity> {
    public final AppComponent component;

    public AccountActivityMembersInjector(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final void inject(AccountActivity argument) {
        argument.mediaLibrary = component.mediaLibrary.get();
        // The auth repository field is filled from the actionListener binding, and the settings
        // manager below from appComponentProvider.
        argument.authRepository = component.actionListener.get();
        argument.settingsManager = component.appComponentProvider.get();
    }
}
