/*
 * Supplies a new BrowseFragmentSubcomponentFactory on every get, built from the component's self
 * field rather than from this provider's component reference.
 */
package app.di;

import javax.inject.Provider;

public final class BrowseFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public BrowseFragmentFactoryProvider(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new BrowseFragmentSubcomponentFactory(component.self);
    }
}
