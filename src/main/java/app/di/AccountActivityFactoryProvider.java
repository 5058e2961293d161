package app.di;

import javax.inject.Provider;

/**
 * Gives the graph's injector factory for the account screen.
 */
public final class AccountActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public AccountActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AccountActivityInjectorFactory(component.self);
    }
}
