/*
 * Each get call returns a new ScopedInjectorFactory of kind 1, which produces
 * AccountPresenterMembersInjector for AccountPresenter targets.
 */
package app.di;

import javax.inject.Provider;

public final class SecondaryProvider implements Provider<Object> {
    public final AppComponent component;

    public SecondaryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ScopedInjectorFactory(component.self, 1);
    }
}
