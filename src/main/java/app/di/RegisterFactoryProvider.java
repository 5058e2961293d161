/*
 * Returns a new RegisterInjectorFactory, built from the component's self field, on each get.
 */
package app.di;

import javax.inject.Provider;

public final class RegisterFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public RegisterFactoryProvider(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new RegisterInjectorFactory(component.self);
    }
}
