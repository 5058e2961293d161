package app.di;

import javax.inject.Provider;

/**
 * Gives the graph's injector factory for the password reset screen.
 */
public final class PasswordForgetFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PasswordForgetFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PasswordForgetInjectorFactory(component.self);
    }
}
