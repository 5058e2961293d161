/*
 * Each get call returns a new ModelInjectorFactory over the component's self field; that factory
 * in turn builds FormMembersInjector instances for BrowseFragment.
 */
package app.di;

import javax.inject.Provider;

public final class FetchServiceProvider implements Provider<Object> {
    public final AppComponent component;

    public FetchServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ModelInjectorFactory(component.self);
    }
}
