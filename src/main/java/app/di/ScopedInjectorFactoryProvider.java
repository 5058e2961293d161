/*
 * Each get returns a new ScopedInjectorFactory built from the component's self field, always with
 * 0 as its second argument.
 */
package app.di;

import javax.inject.Provider;

public final class ScopedInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ScopedInjectorFactoryProvider(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ScopedInjectorFactory(component.self, 0);
    }
}
