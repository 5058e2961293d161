/*
 * Returns a new DetailInjectorFactory, built from the component's self field, each time get is
 * called.
 */
package app.di;

import javax.inject.Provider;

public final class DetailFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public DetailFactoryProvider(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new DetailInjectorFactory(component.self);
    }
}
