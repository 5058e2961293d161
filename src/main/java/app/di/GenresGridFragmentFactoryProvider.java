/*
 * Returns a fresh GenresGridFragmentInjectorFactory on every get, passing it the component's self
 * field instead of this provider's component.
 */
package app.di;

import javax.inject.Provider;

public final class GenresGridFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public GenresGridFragmentFactoryProvider(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new GenresGridFragmentInjectorFactory(component.self);
    }
}
