package app.di;

import javax.inject.Provider;

/**
 * Gives the graph's injector factory for the player screen.
 */
public final class PlayerActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PlayerActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PlayerActivityInjectorFactory(component.self);
    }
}
