/*
 * Each get call returns a new ActivityInjectorFactory of kind 1, which takes the default branch
 * and produces UserProfilesMembersInjector.
 */
package app.di;

import javax.inject.Provider;

public final class SecondaryHandlerProvider implements Provider<Object> {
    public final AppComponent component;

    public SecondaryHandlerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ActivityInjectorFactory(component.self, 1);
    }
}
