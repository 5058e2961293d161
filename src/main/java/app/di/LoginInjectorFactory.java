/*
 * Creates the login activity's injector. create throws NullPointerException on a null activity,
 * otherwise it returns a new LoginMembersInjector over this factory's component.
 */
package app.di;

import com.norviro.norviro.ui.login.LoginActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class LoginInjectorFactory implements AndroidInjector.Factory<LoginActivity> {
    public final AppComponent component;

    public LoginInjectorFactory(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<LoginActivity> create(LoginActivity object) {
        Objects.requireNonNull(object);
        return new LoginMembersInjector(component);
    }
}
