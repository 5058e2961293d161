/*
 * Creates injectors for PasswordForget targets. A null target throws NullPointerException and any
 * other type throws ClassCastException before a new PasswordForgetMembersInjector is returned.
 */
package app.di;

import com.norviro.norviro.ui.login.PasswordForget;
import dagger.android.AndroidInjector;

public final class PasswordForgetInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public PasswordForgetInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((PasswordForget) target).getClass();
        return new PasswordForgetMembersInjector(component);
    }
}
