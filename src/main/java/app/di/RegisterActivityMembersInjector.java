package app.di;

import com.norviro.norviro.ui.register.RegisterActivity;
import dagger.android.AndroidInjector;

/**
 * Sets only the auth manager and view model factory on a RegisterActivity.
 */
public final class RegisterActivityMembersInjector implements AndroidInjector<RegisterActivity> {
    private final AppComponent component;

    public RegisterActivityMembersInjector(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final void inject(RegisterActivity argument) {
        argument.authManager = component.authManager.get();
        argument.viewModelFactory = component.viewModelFactory.get();
    }
}
