/*
 * Each get call returns a new WorkerInjectorFactory built on the component's self field, for
 * PlayerActionsFragment targets.
 */
package app.di;

import javax.inject.Provider;

public final class ManagerProvider implements Provider<Object> {
    public final AppComponent component;

    public ManagerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new WorkerInjectorFactory(component.self);
    }
}
