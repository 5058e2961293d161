/*
 * Creates the register activity's injector. create throws NullPointerException on a null activity
 * and otherwise returns a new RegisterActivityMembersInjector over this factory's component.
 */
package app.di;

import com.norviro.norviro.ui.register.RegisterActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class RegisterInjectorFactory implements AndroidInjector.Factory<RegisterActivity> {
    public final AppComponent component;

    public RegisterInjectorFactory(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<RegisterActivity> create(RegisterActivity object) {
        Objects.requireNonNull(object);
        return new RegisterActivityMembersInjector(component);
    }
}
