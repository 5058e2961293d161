/*
 * Returns a fresh GenresListFragmentInjectorFactory on every get, passing it the component's self
 * field instead of this provider's component.
 */
package app.di;

import javax.inject.Provider;

public final class GenresListFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public GenresListFragmentFactoryProvider(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new GenresListFragmentInjectorFactory(component.self);
    }
}
