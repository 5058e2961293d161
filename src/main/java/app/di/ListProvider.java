/*
 * Each get call returns a new DiscoverFragmentInjectorFactory built on the component's self field;
 * nothing is reused between calls.
 */
package app.di;

import javax.inject.Provider;

public final class ListProvider implements Provider<Object> {
    public final AppComponent component;

    public ListProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new DiscoverFragmentInjectorFactory(component.self);
    }
}
