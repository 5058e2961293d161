/*
 * Each get call returns a new UpcomingFragmentInjectorFactory built on the component's self field;
 * nothing is cached between calls.
 */
package app.di;

import javax.inject.Provider;

public final class PlayerProvider implements Provider<Object> {
    public final AppComponent component;

    public PlayerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new UpcomingFragmentInjectorFactory(component.self);
    }
}
