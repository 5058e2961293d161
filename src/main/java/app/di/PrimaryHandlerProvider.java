/*
 * Each get call returns a new ActivityInjectorFactory of kind 0, which produces
 * BaseActivityMembersInjector for BaseActivity targets.
 */
package app.di;

import javax.inject.Provider;

public final class PrimaryHandlerProvider implements Provider<Object> {
    public final AppComponent component;

    public PrimaryHandlerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ActivityInjectorFactory(component.self, 0);
    }
}
