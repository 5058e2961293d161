/*
 * Fills a login activity's preferences, editor, token, auth and settings managers, Android
 * injector and view model factory from the AppComponent on each inject call.
 */
package app.di;

import com.norviro.norviro.ui.login.LoginActivity;
import dagger.android.AndroidInjector;

public final class LoginMembersInjector implements AndroidInjector<LoginActivity> {
    public final AppComponent component;

    public LoginMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        loginActivity.sharedPreferences = component.sharedPreferences.get();
        loginActivity.sharedPreferencesEditor = component.sharedPreferencesEditor.get();
        // The token manager is filled from the registerViewModel binding, and the auth manager
        // below from actionListener.
        loginActivity.tokenManager = component.registerViewModel.get();
        loginActivity.authManager = component.actionListener.get();
        loginActivity.settingsManager = component.appComponentProvider.get();
        // The Android injector comes from a call to the component's androidInjector method rather
        // than from a provider field.
        loginActivity.androidInjector = component.androidInjector();
        loginActivity.viewModelFactory = component.viewModelFactories.get();
    }
}
