/*
 * Returns a new StreamingFragmentInjectorFactory, built from the component's self field, every
 * time get is called.
 */
package app.di;

import javax.inject.Provider;

public final class StreamingFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public StreamingFragmentFactoryProvider(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new StreamingFragmentInjectorFactory(component.self);
    }
}
