/*
 * Returns a new LoginInjectorFactory, built from the component's self field, on each get.
 */
package app.di;

import javax.inject.Provider;

public final class LoginFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public LoginFactoryProvider(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new LoginInjectorFactory(component.self);
    }
}
