/*
 * Each get call returns a new AccountFragmentInjectorFactory, which is constructed without any
 * component argument.
 */
package app.di;

import javax.inject.Provider;

public final class EmptyHolderProvider implements Provider<Object> {
    public final AppComponent component;

    public EmptyHolderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AppComponent self = component.self;
        return new AccountFragmentInjectorFactory();
    }
}
