/*
 * Each get call returns a new ConfigurationFirstLaunchInjectorFactory built on the component's
 * self field; nothing is reused between calls.
 */
package app.di;

import javax.inject.Provider;

public final class SessionProvider implements Provider<Object> {
    public final AppComponent component;

    public SessionProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ConfigurationFirstLaunchInjectorFactory(component.self);
    }
}
