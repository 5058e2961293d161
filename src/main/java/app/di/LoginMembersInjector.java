package app.di;

import com.norviro.norviro.ui.login.LoginActivity;
import dagger.android.AndroidInjector;

/**
 * Fills the preferences, auth, settings and view model fields of a LoginActivity.
 */
public final class LoginMembersInjector implements AndroidInjector<LoginActivity> {
    public final AppComponent component;

    public LoginMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        loginActivity.sharedPreferences = component.sharedPreferences.get();
        loginActivity.sharedPreferencesEditor = component.sharedPreferencesEditor.get();
        loginActivity.tokenManager = component.tokenManager.get();
        loginActivity.authManager = component.authManager.get();
        loginActivity.settingsManager = component.settingsManager.get();
        // The static helper's result becomes the activity's androidInjector.
        loginActivity.androidInjector = AppComponent.trackStatsUseCase(component);
        loginActivity.viewModelFactory = component.viewModelFactory.get();
    }
}
