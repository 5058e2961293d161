/*
 * Gives the splash screen's injector factory, built around the component's self reference.
 */
package app.splash;

import app.di.AppComponent;
import app.di.SplashActivityInjectorFactory;

import javax.inject.Provider;

/**
 * Gives the graph's injector factory for the splash screen.
 */
public final class SplashProvider implements Provider<Object> {
    public final AppComponent component;
    public final int id;

    public SplashProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        // A new SplashActivityInjectorFactory comes back on each call, all of them sharing the
        // same component.self.
        return new SplashActivityInjectorFactory(component.self);
    }
}
